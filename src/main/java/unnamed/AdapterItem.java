package unnamed;

/** An item of the moments list (a moment card or a coach mark), with its stable adapter id. */
public interface AdapterItem {
  long getAdapterId();
}
