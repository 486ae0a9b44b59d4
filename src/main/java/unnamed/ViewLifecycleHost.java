package unnamed;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * The lifecycle of an activity or fragment: each call its host forwards reaches the registered
 * observers that implement the matching observer interface, in registration order.
 */
public final class ViewLifecycleHost {
    public final List<ScrollStateListener> observers = new ArrayList<>();

    /** Between onStart and onStop. */
    private boolean started;

    /** An observer registered while its host is started is started at once, as the others were. */
    public final void register(ScrollStateListener observer) {
        observers.add(observer);
        if (started && observer instanceof StartObserver) {
            ((StartObserver) observer).onStart();
        }
    }

    final void onViewCreated(View view) {
        for (int i = 0; i < observers.size(); i++) {
            if (observers.get(i) instanceof ViewCreatedObserver) {
                ((ViewCreatedObserver) observers.get(i)).onViewCreated(view);
            }
        }
    }

    final void onStart() {
        started = true;
        for (int i = 0; i < observers.size(); i++) {
            if (observers.get(i) instanceof StartObserver) {
                ((StartObserver) observers.get(i)).onStart();
            }
        }
    }

    final void onResume() {
        for (int i = 0; i < observers.size(); i++) {
            if (observers.get(i) instanceof ResumeObserver) {
                ((ResumeObserver) observers.get(i)).onResume();
            }
        }
    }

    final void onPause() {
        for (int i = 0; i < observers.size(); i++) {
            if (observers.get(i) instanceof PauseObserver) {
                ((PauseObserver) observers.get(i)).onPause();
            }
        }
    }

    final void onStop() {
        started = false;
        for (int i = 0; i < observers.size(); i++) {
            if (observers.get(i) instanceof StopObserver) {
                ((StopObserver) observers.get(i)).onStop();
            }
        }
    }

    final void onActivityResult(int requestCode, int resultCode) {
        for (int i = 0; i < observers.size(); i++) {
            if (observers.get(i) instanceof OnActivityResult) {
                ((OnActivityResult) observers.get(i)).onActivityResult(requestCode, resultCode);
            }
        }
    }
}
