// The export screen's listener of its player: shows loading, the error dialog, or the export controls once frames are shown.
package unnamed;

import android.view.View;

import com.google.android.apps.cerebra.links.moment.export.MomentExportFragment;
import com.google.android.apps.cerebra.links.shared.log.L;

/**
 * MomentPlayerController reports the start and failure of a load; the MomentPlayer reports the
 * rest (set as its listener). When the first frame of the moment shows, the seek bars get the
 * moment's frame count (on the first launch only; a restored state keeps its own) and the export
 * controls of the current mode appear.
 */
public final class PlayerListener implements PlayerEventListener {
    private final MomentExportFragment fragment;

    public PlayerListener(MomentExportFragment fragment) {
        this.fragment = fragment;
    }

    /** A moment started loading into the player. */
    public final void onLoadStarted() {
        this.fragment.loading = true;
        this.fragment.exportButton.setVisibility(View.GONE);
        this.fragment.loadingView.setVisibility(View.VISIBLE);
    }

    /** The moment could not be loaded or played. */
    public final void onLoadFailed() {
        this.fragment.loading = false;
        this.fragment.showErrorDialog();
    }

    @Override
    public final void onPlayerInitialized() {
    }

    @Override
    public final void onPlayerInitializationFailed() {
        L.e("links.moment.exp.mpctrl", "Player initialization failed");
        onLoadFailed();
    }

    @Override
    public final void onPlayerReset() {
    }

    @Override
    public final void onArchiveLoadFailed(boolean wasTransientFailure) {
        L.e("links.moment.exp.mpctrl", "Archive load failed, transient: %s", wasTransientFailure);
        onLoadFailed();
    }

    @Override
    public final void onFirstFrameRendered() {
        MomentExportFragment fragment = this.fragment;
        if (!fragment.loading) {
            return;
        }
        fragment.loading = false;
        if (fragment.firstLaunch) {
            int lastFrame = Math.max(fragment.playerController.momentPlayer.frameCount - 1, 0);
            fragment.stillSeekBar.setMax(lastFrame);
            fragment.rangeSeekBar.setMax(lastFrame);
        }
        fragment.setExportMode(fragment.exportMode == null ? ExportMode.MOTION : fragment.exportMode);
    }

    @Override
    public final void onArchiveLoaded() {
    }

    @Override
    public final void onPlayerStateChanged() {
    }

    @Override
    public final void onPlaybackLooped() {
    }

    @Override
    public final void onFrameRenderError() {
        L.e("links.moment.exp.mpctrl", "Frame render error");
    }

    @Override
    public final void onViewportChanged(float left, float top, float right, float bottom) {
        // The frame's place on the player is the crop frame's bounds; the whole frame is selected.
        fragment.cropSelectionView.bounds.set(left, top, right, bottom);
        fragment.cropSelectionView.resetSelection();
    }
}
