// A StopObserver whose stop callback keeps the short name d_ (HatsSurveyRegistrar).
package unnamed;

public interface LifecycleEvents extends StopObserver {
  void d_();

  @Override
  default void onStop() {
    d_();
  }
}
