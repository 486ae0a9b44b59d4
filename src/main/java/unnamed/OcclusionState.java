package unnamed;

/** The state of the phone occlusion sensor. */
public enum OcclusionState {
  /**
   * Both SHORT and LONG mean occluded. Only long occlusion has a matching CapturingErrorState.
   */
  UNOCCLUDED,
  SHORT_OCCLUDED,
  LONG_OCCLUDED
}
