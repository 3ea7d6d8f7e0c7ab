/*
 * setViewPager builds one equal-width bold TextView per adapter page. All tabs share one
 * ViewClickListener, and a TabPageChangeListener is registered on the pager. scrollToTab scrolls
 * the row so that the given tab, plus a pixel offset, sits near the left edge. The pager must
 * already have an adapter when it is bound.
 */
package engg.hub.ad.structural.design;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import unnamed.TabPageChangeListener;
import unnamed.ViewClickListener;

/**
 * A horizontally scrolling row of tabs over a {@link ViewPager}: one tab per page title, the
 * selected one underlined by {@link SlidingTabStrip}.
 */
public class SlidingTabLayout extends HorizontalScrollView {

    public interface TabColorizer {
        int getIndicatorColor(int position);
    }

    public final SlidingTabStrip mTabStrip;
    public ViewPager mViewPager;
    public ViewPager.OnPageChangeListener mViewPagerPageChangeListener;
    private final int mTitleOffset;

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        // With fillViewport the strip stretches to the full width when the tabs fit, so the
        // weighted tabs spread out evenly instead of packing to the left.
        setFillViewport(true);
        float density = getResources().getDisplayMetrics().density;
        // Converts 24dp to pixels: at density 2.0 this is 48 px.
        mTitleOffset = (int) (24 * density);
        mTabStrip = new SlidingTabStrip(context);
        addView(mTabStrip, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    public void setCustomTabColorizer(TabColorizer tabColorizer) {
        mTabStrip.customColorizer = tabColorizer;
        mTabStrip.invalidate();
    }

    public void setViewPager(ViewPager viewPager) {
        // Clearing old tabs lets a repeated call rebuild the row for a new pager.
        mTabStrip.removeAllViews();
        mViewPager = viewPager;
        viewPager.addOnPageChangeListener(new TabPageChangeListener(this));
        PagerAdapter adapter = viewPager.getAdapter();
        ViewClickListener tabClickListener = new ViewClickListener(this, 2);
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < adapter.getCount(); i++) {
            TextView tabView = new TextView(getContext());
            tabView.setText(adapter.getPageTitle(i));
            tabView.setGravity(Gravity.CENTER);
            tabView.setTypeface(Typeface.DEFAULT_BOLD);
            tabView.setPadding(padding, padding, padding, padding);
            tabView.setOnClickListener(tabClickListener);
            // Marks only the pager's current page as selected when the row is first built.
            tabView.setSelected(i == viewPager.getCurrentItem());
            // Width 0 with weight 1 gives every tab an equal share of the strip's width.
            mTabStrip.addView(tabView, new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        }
    }

    /**
     * The target is the tab's left edge plus the offset. The title offset is subtracted unless
     * this is the first tab with no offset. For example, at density 2, tab 1 with left edge 300
     * and offset 0 scrolls to 252. Tab 0 with offset 0 scrolls to its left edge, usually 0.
     */
    public void scrollToTab(int tabIndex, int positionOffset) {
        View selectedTab = mTabStrip.getChildAt(tabIndex);
        // An index past the last tab gives null, and the call does nothing.
        if (selectedTab != null) {
            int targetScrollX = selectedTab.getLeft() + positionOffset;
            if (tabIndex > 0 || positionOffset > 0) {
                targetScrollX -= mTitleOffset;
            }
            scrollTo(targetScrollX, 0);
        }
    }
}
