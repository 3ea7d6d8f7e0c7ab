/*
 * Fragment that lists category names in a vertical RecyclerView. If the shared static
 * CategoryItem.items list already has entries, they are bound at once; otherwise CategoryLoadTask
 * runs with this fragment. RVAdapter keeps its list in a static field and animates a row only the
 * first time its position is reached while scrolling down. Row taps go to TabItemClickListener,
 * which is given the row's ViewHolder.
 */
package engg.hub.ad.structural.design;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import unnamed.CategoryItem;

public class Tab1 extends Fragment {

    RecyclerView recyclerView;
    RVAdapter rvAdapter;
    /**
     * Because the field is static, one value is shared by every Tab1 instance.
     */
    static int Clicked;


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.tab_1, container, false);
        recyclerView = rootView.findViewById(R.id.recycleView);
        // Tells the RecyclerView that adapter changes never change its own size, so it can skip a
        // full relayout when items change.
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager llm = new LinearLayoutManager(rootView.getContext());
        recyclerView.setLayoutManager(llm);
        // With an empty list, no adapter is set in this method.
        if (CategoryItem.items.size() >= 1) {
            rvAdapter = new RVAdapter(this, CategoryItem.items);
            recyclerView.setAdapter(rvAdapter);
        } else {
            new CategoryLoadTask(this).execute();
        }
        return rootView;
    }

    public static class RVAdapter extends RecyclerView.Adapter<RVAdapter.ViewHolder> {
        Tab1 context;
        /**
         * Static, so each new RVAdapter replaces the list seen by all adapters; getItemCount and
         * onBindViewHolder both read it.
         */
        static ArrayList<CategoryItem> holders;
        /**
         * The highest position animated so far. It starts at -1 so that position 0 is animated.
         */
        private int lastPosition = -1;


        public RVAdapter(Tab1 context, ArrayList<CategoryItem> inputArray) {
            holders = inputArray;
            this.context = context;
        }

        @Override
        public int getItemCount() {
            return holders.size();
        }

        @Override
        public void onBindViewHolder(ViewHolder vh, int position) {
            vh.textView.setText(holders.get(position).name);
            setAnimation(vh.cardView, position);
        }

        /**
         * Scrolling down binds positions 0, 1 and 2: each one animates, and lastPosition ends at
         * 2. Scrolling back up rebinds 1; because 1 > 2 is false, that row appears without
         * animation.
         */
        private void setAnimation(View viewToAnimate, int position) {
            if (position > lastPosition) {
                Animation animation = AnimationUtils.loadAnimation(viewToAnimate.getContext(), R.anim.push_up_in);
                viewToAnimate.startAnimation(animation);
                lastPosition = position;
            }
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup vg, int type) {
            View view = LayoutInflater.from(vg.getContext()).inflate(R.layout.first_liadd, vg, false);
            return new ViewHolder(view);
        }

        public static class ViewHolder extends RecyclerView.ViewHolder {
            TextView textView;
            CardView cardView;

            public ViewHolder(View view) {
                super(view);
                cardView = view.findViewById(R.id.card_view);
                textView = view.findViewById(R.id.info_text);
                // The click listener is attached once, when the holder is created, not on every
                // bind, and it receives the holder itself.
                view.setOnClickListener(new TabItemClickListener(this));
            }
        }
    }

    /**
     * Not static, so each ListOneHolder needs an enclosing Tab1 instance to be created.
     */
    public class ListOneHolder {
        private String headline;

        public String getHeadline() {
            return headline;
        }

        public void setHeadline(final String headline) {
            this.headline = headline;
        }
    }
}
