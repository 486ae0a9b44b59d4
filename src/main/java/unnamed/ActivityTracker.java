/*
 * Reports the foreground screen to CrashMetricService: pausing an activity records its simple
 * class name as the active component. Destroying one clears that name and, while startup events
 * are still pending, submits a ResumeInitTask to the controller's executor to record them.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;

class ActivityTracker implements ActivityPausedListener, ActivityDestroyedListener {
    public final CrashMetricService controller;

    ActivityTracker(CrashMetricService crashController) {
        this.controller = crashController;
    }

    @Override
    public void onActivityPaused(Activity activity) {
        CrashMetricService controller = this.controller;
        Class<? extends Activity> activityClass = activity.getClass();
        // No prefix is set, so the plain class name is used
        String prefix = null;
        NamedString screenName;
        // With a non-empty prefix the two parts are joined, e.g. prefix "Ui" and MainActivity give
        // "UiMainActivity".
        if (!TextUtils.isEmpty(prefix)) {
            String prefixText = String.valueOf(prefix);
            String simpleName = String.valueOf(activityClass.getSimpleName());
            screenName = new NamedString(simpleName.length() != 0 ? prefixText.concat(simpleName) : new String(prefixText));
        } else {
            screenName = new NamedString(
                    activityClass.getSimpleName());
        }
        controller.setActiveComponentName(screenName);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        CrashMetricService controller = this.controller;
        controller.setActiveComponentName((NamedString) null);
        // This check is only a hint; ResumeInitTask checks again with getAndSet, so the events are
        // still recorded at most once.
        if (controller.startupEventsPending.get()) {
            controller.getExecutor().submit(new ResumeInitTask(this));
        }
    }
}
