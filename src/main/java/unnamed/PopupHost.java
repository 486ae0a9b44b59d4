// The view a survey popup is laid out in, as PopupLayoutHelper names it: it gives the resources.
package unnamed;

import android.content.res.Resources;

public interface PopupHost {
    Resources getResources();
}
