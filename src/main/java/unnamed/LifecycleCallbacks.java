// A StartObserver whose start callback keeps the short name c_ (HatsSurveyRegistrar).
package unnamed;

public interface LifecycleCallbacks extends StartObserver {
  void c_();

  @Override
  default void onStart() {
    c_();
  }
}
