/*
 * Shares a moment's raw data as a zip once loading completes. onSuccess ignores its own result and
 * reads the raw archive and the content from the two futures given at construction. It writes each
 * one to a scratch file from the fragment's cacheStore, zips the written files into a fixed cache
 * file and opens a share chooser with a content Uri for it. Both scratch files are released once
 * zipping ends or the content write fails, and every failure is logged and ends the share.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;

import com.google.android.apps.cerebra.links.moment.view.MomentsViewFragment;
import com.google.android.apps.cerebra.links.shared.log.L;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.FutureCallback;

public final class ZipAndShareCallback implements FutureCallback {
    private final MomentsViewFragment fragment;
    private final ListenableFuture rawArchiveFuture;
    private final ListenableFuture contentFuture;

    public ZipAndShareCallback(MomentsViewFragment momentsViewFragment, ListenableFuture rawArchiveFuture, ListenableFuture contentFuture) {
        this.fragment = momentsViewFragment;
        this.rawArchiveFuture = rawArchiveFuture;
        this.contentFuture = contentFuture;
    }

    @Override
    public final void onFailure(Throwable th) {
        // Only logged; no scratch files exist at this point.
        L.e("links.moment.mvf", th, "Error getting raw data to zip/share");
    }

    @Override
    public final void onSuccess(Object obj) {
        ItemList4 itemList4;
        ByteBuffer byteBuffer;
        try {
            // Both futures are read with get(); an exception from either read is logged and
            // nothing more happens.
            itemList4 = (ItemList4) this.rawArchiveFuture.get();
            byteBuffer = (ByteBuffer) this.contentFuture.get();
        } catch (Exception e) {
            L.e("links.moment.mvf", e, "Error getting moment raw data to zip");
            return;
        }
        List files = new ArrayList();
        // A failed raw archive write is logged and that file is left out. A failed content write
        // is logged and nothing is zipped or shared.
        ScratchFile archiveScratch = this.fragment.cacheStore.newScratchFile();
        try {
            archiveScratch.writeContent(itemList4);
            // The archive file joins the zip list only after a successful write.
            files.add(archiveScratch.getFile());
        } catch (IOException e) {
            L.e("links.moment.mvf", e, "Failed to write raw archive to scratch for zipping");
        }
        ScratchFile contentScratch = this.fragment.cacheStore.newScratchFile();
        try {
            contentScratch.writeBuffer(byteBuffer);
            files.add(contentScratch.getFile());
        } catch (IOException e2) {
            L.e("links.moment.mvf", e2, "Failed to write content to scratch for zipping");
            // Both scratch files are released before returning, including an archive file that may
            // already have been written.
            archiveScratch.release();
            contentScratch.release();
            return;
        }
        // The zip stays in the app's own cache (shared only through the FileProvider's Uri), under the same name for
        // every share.
        File file = new File(this.fragment.getContext().getCacheDir(), "links_moment.zip");
        try {
            // files holds the content file and, only if its write succeeded, the archive file: one
            // or two entries.
            this.fragment.zipUtil.zip(files, file);
        } catch (IOException e3) {
            L.e("links.moment.mvf", e3, "Error zipping moment");
            return;
        } finally {
            archiveScratch.release();
            contentScratch.release();
        }
        // The Uri comes from fileProviderProxy, so receiving apps read the zip through it rather
        // than through a file path.
        Uri uri = this.fragment.fileProviderProxy.getUriForFile(file);
        Intent intent = new Intent();
        intent.setAction("android.intent.action.SEND");
        intent.putExtra("android.intent.extra.STREAM", uri);
        intent.setType("application/zip");
        intent.addFlags(1);
        // The chooser lets the user pick the receiving app and takes its title from a string
        // resource.
        this.fragment.startActivity(Intent.createChooser(intent, this.fragment.getString(2131821014)));
    }
}
