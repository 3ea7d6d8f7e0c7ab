package engg.hub.ad.structural.design;

import android.content.Intent;
import android.view.View;

public final class ThreeItemClickListener implements View.OnClickListener {
    public final Three.RVAdapter.ViewHolder holder;

    public ThreeItemClickListener(Three.RVAdapter.ViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {

        // This is -1 when the item has no current adapter position, and then the click does
        // nothing.
        int pos = holder.getAdapterPosition();

        if (pos >= 0) {

            // The adapter's list is the one on screen, also when it was reused from an earlier load
            Three.URL = Three.URL1+Three.RVAdapter.holders.get(pos).name;

        // Three.URL must be set before Four starts. It is the base link followed by the entry's
        // name.
        Intent i = new Intent(view.getContext(), Four.class);
        i.putExtra("sec_pos", pos);
        // Carries the category title that Three.onCreate stored.
        i.putExtra("sec_name",Three.txt_name);
        view.getContext().startActivity(i);

    }
    }
}
