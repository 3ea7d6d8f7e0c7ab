/*
 * Turns a tap on a grid cell into a store prompt. It reads the ad entry at the tapped position in
 * the static Tab2.AdData list and passes that entry's name and package to the tab.
 */
package engg.hub.ad.structural.design;

import android.view.View;
import android.widget.AdapterView;

public final class GridItemClickListener implements AdapterView.OnItemClickListener {
    public final Tab2 tab;

    public GridItemClickListener(Tab2 tab) {
        this.tab = tab;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Assumes the grid lists its items in the same order as this list; a shorter list makes
        // get throw.
        Tab2.AdData app = Tab2.AdData.getArrAdData().get(position);
        tab.goToPlaystore(app.getApp_name(), app.getPackage_name());
    }
}
