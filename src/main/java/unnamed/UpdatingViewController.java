/*
 * Turns UpdatingState changes and pager selections into view changes on an OobeUpdatingFragment.
 * applyState sets the panels, header, footer, texts and page dots for each state, and tells the
 * fragment's dataSource to hide or show the activity content. selectPage marks the dot for the
 * chosen page. refresh resets the flow. Both applyState and selectPage call the fragment's
 * updateButtons.
 */
package unnamed;

import android.widget.TextView;

import com.google.android.apps.cerebra.links.oobe.OobeUpdatingFragment;
import com.google.android.apps.cerebra.links.shared.log.L;
import com.google.common.base.Preconditions;

public class UpdatingViewController {
    public final OobeUpdatingFragment fragment;

    public UpdatingViewController(OobeUpdatingFragment oobeUpdatingFragment) {
        this.fragment = oobeUpdatingFragment;
    }

    public void applyState(UpdatingState updatingState) {
        OobeUpdatingFragment fragment = this.fragment;
        L.i("links.oobe.update", "updateState: %s", updatingState);
        switch (updatingState.ordinal()) {
            // UPDATING shows the first panel and hides the second, sets the status text and clears
            // the subtitle; the activity content stays hidden.
            case 0:
                fragment.firstPanel.setVisibility(0);
                fragment.secondPanel.setVisibility(8);
                fragment.headerView.setVisibility(8);
                fragment.footerView.setVisibility(0);
                fragment.statusText.setText(fragment.getString(2131821170));
                fragment.subtitleView.setText(null);
                fragment.dotsContainer.setVisibility(0);
                fragment.dataSource.hideContent();
                break;
            // UPDATE_COMPLETE matches UPDATING, except that the panels are swapped and the status
            // string differs.
            case 1:
                fragment.firstPanel.setVisibility(8);
                fragment.secondPanel.setVisibility(0);
                fragment.headerView.setVisibility(8);
                fragment.footerView.setVisibility(0);
                fragment.statusText.setText(fragment.getString(2131821169));
                fragment.subtitleView.setText(null);
                fragment.dotsContainer.setVisibility(0);
                fragment.dataSource.hideContent();
                break;
            // SUCCEEDED hides the header, footer and dots; showAndAdvance then shows the content
            // and resumes the OOBE state manager's current state.
            case 2:
                fragment.headerView.setVisibility(8);
                fragment.footerView.setVisibility(8);
                fragment.dotsContainer.setVisibility(8);
                fragment.dataSource.showAndAdvance();
                break;
            // FAILED shows the header and the activity content, and takes the icon, title and
            // subtitle from the state manager's stateDetail.
            case 3:
                fragment.headerView.setVisibility(0);
                fragment.footerView.setVisibility(8);
                // The icon and the title each depend on their own constant; any other detail gets
                // the default drawable or string.
                fragment.iconView.setImageDrawable(fragment.stateManager.stateDetail == Constants.UPDATE_FAILURE_WITH_ALT_ICON ? fragment.getActivity().getDrawable(2130837712) : fragment.getActivity().getDrawable(2130837713));
                fragment.titleView.setText(fragment.stateManager.stateDetail == Constants.UPDATE_FAILURE_WITH_ALT_TITLE ? fragment.getString(2131821163) : fragment.getString(2131821161));
                TextView textView = fragment.subtitleView;
                String text;
                // Details 1 to 5 each map to a subtitle string, and detail 1 also formats the byte
                // 15 into its string. Any other detail clears the subtitle.
                switch (fragment.stateManager.stateDetail) {
                    case 1:
                        text = fragment.getString(2131821165, Byte.valueOf((byte) 15));
                        break;
                    case 2:
                        text = fragment.getString(2131821162);
                        break;
                    case 3:
                        text = fragment.getString(2131821152);
                        break;
                    case 4:
                        text = fragment.getString(2131821164);
                        break;
                    case 5:
                        text = fragment.getString(2131821159);
                        break;
                    default:
                        text = null;
                        break;
                }
                textView.setText(text);
                fragment.dotsContainer.setVisibility(8);
                fragment.dataSource.showContent();
                break;
            default:
                StringBuilder sb = new StringBuilder(20);
                sb.append("Invalid UpdatingState");
                Preconditions.checkState(false, sb.toString());
                break;
        }
        // Runs after each valid state's branch, so the buttons are updated for the new state.
        fragment.updateButtons();
    }

    public void selectPage(int page) {
        this.fragment.updateButtons();
        OobeUpdatingFragment fragment = this.fragment;
        // Only the dot at index page ends up selected; a page outside the range 0 to childCount-1
        // leaves no dot selected.
        for (int i = 0; i < fragment.dotsContainer.getChildCount(); i++) {
            fragment.dotsContainer.getChildAt(i).setSelected(i == page);
        }
    }

    /**
     * Sends the flow to the OobeScreen.RESET screen through the activity controller.
     */
    public void refresh() {
        this.fragment.dataSource.resetFlow();
    }
}
