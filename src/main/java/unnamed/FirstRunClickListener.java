/*
 * Click handler that continues the OOBE flow through the fragment's navigator, which it reads at
 * click time rather than at construction.
 */
package unnamed;

import android.view.View;

final class FirstRunClickListener implements View.OnClickListener {
    private final FirstRunFragment fragment;

    FirstRunClickListener(FirstRunFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.navigator.continueFlow();
    }
}
