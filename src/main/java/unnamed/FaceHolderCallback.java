/*
 * Callback interface that receives a FaceViewHolder through onHolderSelected.
 */
package unnamed;

import com.google.android.apps.cerebra.links.faces.FaceViewHolder;

public interface FaceHolderCallback {
    void onHolderSelected(FaceViewHolder holder);
}
