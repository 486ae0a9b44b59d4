// The feature extractor one configured feature builder (a CameraEvent in the brella criteria) stands for; its revision is
// the extractor version the builder needs.
package unnamed;

public final class CameraEventConverter {
  private CameraEventConverter() {
  }

  public static FeatureExtractor fromEvent(CameraEvent event) {
    FeatureExtractor extractor;
    if (event.content instanceof EmptyLiteMessage) {
      extractor = new SaliencyFeatureExtractor();
    } else if (event.content instanceof CounterSnapshot) {
      extractor = new IcmLabelFeatureExtractor((CounterSnapshot) event.content);
    } else if (event.content instanceof EmptyMessage) {
      extractor = new LabelFeatureExtractor();
    } else {
      // An unknown builder: this extractor's version is below any minimum, so nothing is served.
      extractor = new NoOpFeatureExtractor();
    }
    extractor.minVersion = event.revision;
    return extractor;
  }
}
