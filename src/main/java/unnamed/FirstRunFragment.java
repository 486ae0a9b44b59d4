/*
 * Shows the first-run screen: it inflates a layout, fills one TextView with a string resource and
 * makes that view continue the flow when clicked. The navigator field must be set through
 * injectComponent before the click, because FirstRunClickListener reads it only then.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.apps.cerebra.links.shared.base.CommonFragment;

public final class FirstRunFragment extends CommonFragment {
    public OobeNavigator2 navigator;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        super.onCreateView(layoutInflater, viewGroup, bundle);
        // false keeps the inflater from attaching the view, because the fragment framework adds
        // it.
        return layoutInflater.inflate(2130968726, viewGroup, false);
    }

    @Override
    protected final void injectComponent(ComponentInterface componentInterface) {
        ((FirstRunFragmentAction) componentInterface).perform(this);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        TextView textView = (TextView) view.findViewById(2131624432);
        textView.setText(getString(2131821128));
        textView.setOnClickListener(new FirstRunClickListener(this));
    }
}
