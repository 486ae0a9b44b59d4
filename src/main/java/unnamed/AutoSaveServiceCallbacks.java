package unnamed;

import com.google.android.apps.cerebra.links.background.AutoSaveService;

/** Handles the AutoSave service moment source change callbacks. */
public class AutoSaveServiceCallbacks implements MomentListener {

  public final AutoSaveService service;

  public AutoSaveServiceCallbacks(AutoSaveService service) {
    this.service = service;
  }

  @Override
  public void onLoaded() {
    // Don't care.
  }

  @Override
  public void onRefresh() {
    // Don't care.
  }

  @Override
  public void onMoment(Moment moment) {
    // Arguments of a stripped log call.
    (new Object[1])[0] = moment.getMomentId();
    // Queues the main-thread update, then runs handleMomentUpdate() on the calling thread. When
    // this is called on the main thread, the queued part always runs afterwards.
    service.mainHandler.post(service::handleMomentUpdateOnMainThread);
    service.handleMomentUpdate();
  }

  @Override
  public void onMomentSelected(MomentId momentId) {
    // Arguments of a stripped log call.
    (new Object[1])[0] = momentId;
  }

  @Override
  public void onMomentChanged(MomentId momentId, Moment oldMoment, Moment newMoment) {
    // Arguments of a stripped log call.
    (new Object[1])[0] = momentId;
    // A change is handled exactly like a new moment. The old and new metadata are not compared.
    service.mainHandler.post(service::handleMomentUpdateOnMainThread);
    service.handleMomentUpdate();
  }

  @Override
  public void onVisibilityChanged(boolean visible) {
    // Don't care.
  }

}
