/*
 * Four preview stages: idle, requesting, waiting on the first frame, and showing.
 */
package unnamed;

public enum PreviewState2 {
  IDLE,
  REQUESTING_PREVIEW,
  WAITING_ON_FIRST_FRAME,
  SHOWING_PREVIEW
}
