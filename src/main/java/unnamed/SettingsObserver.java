/*
 * A ContentObserver that re-reads the screen's rotation settings on every change it is notified
 * of, on the handler given at construction; selfChange is not used.
 */
package unnamed;

import android.database.ContentObserver;
import android.os.Handler;

import com.google.wear.links.viewer.Screen;

public final class SettingsObserver extends ContentObserver {
    private final Screen screen;

    public SettingsObserver(Screen screen, Handler handler) {
        super(handler);
        this.screen = screen;
    }

    @Override
    public final void onChange(boolean selfChange) {
        this.screen.readRotationSettings();
    }
}
