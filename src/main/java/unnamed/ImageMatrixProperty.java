/*
 * Animatable Property that reads and writes an ImageView's image matrix, for use with property
 * animators.
 */
package unnamed;

import android.graphics.Matrix;
import android.util.Property;
import android.widget.ImageView;

public final class ImageMatrixProperty extends Property {
    private final Matrix matrix;

    public ImageMatrixProperty() {
        super(Matrix.class, "imageMatrixProperty");
        this.matrix = new Matrix();
    }

    @Override
    public final Object get(Object object) {
        ImageView imageView = (ImageView) object;
        // Copies into one reused Matrix, so the view's own matrix is never modified here. Each
        // get, however, overwrites the object returned by the previous call.
        this.matrix.set(imageView.getImageMatrix());
        return this.matrix;
    }

    /**
     * Applies the given matrix to the view unchanged.
     */
    @Override
    public final void set(Object object, Object obj) {
        ((ImageView) object).setImageMatrix((Matrix) obj);
    }
}
