// Lists the bundled licences; a pick goes to the host activity, a LicenseListener.
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.ListFragment;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

public final class LicenseListFragment extends ListFragment {
  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    Context context = getActivity();
    // ArrayAdapter shows each License's toString, which is the library name, in list order;
    // getLicenses has already sorted that list.
    setListAdapter(new ArrayAdapter<License>(
        context, android.R.layout.simple_list_item_1, Licenses.getLicenses(context)));
  }

  /**
   * The host activity must implement LicenseListener or this cast throws ClassCastException. The
   * clicked row's item is the License itself.
   */
  @Override
  public void onListItemClick(ListView listView, View view, int position, long id) {
    ((LicenseListener) getActivity()).showLicense((License) listView.getItemAtPosition(position));
  }
}
