/*
 * Opens the Three screen for the tapped category row. It passes the adapter position as the "pos"
 * extra and a one-based id through GetDetail.pid; position 2 gives "3".
 */
package engg.hub.ad.structural.design;

import android.content.Intent;
import android.view.View;

public final class TabItemClickListener implements View.OnClickListener {
    public final Tab1.RVAdapter.ViewHolder holder;

    public TabItemClickListener(Tab1.RVAdapter.ViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {

        // This is -1 when the holder is not bound; Tab1.Clicked still receives it, but the check
        // below then starts nothing.
        int pos = holder.getAdapterPosition();

        Tab1.Clicked = pos;

        if (pos >= 0) {

            GetDetail.pid = String.valueOf(Tab1.Clicked + 1);

            Intent i = new Intent(view.getContext(), Three.class);
            i.putExtra("pos", pos);
            view.getContext().startActivity(i);
        }

    }
}
