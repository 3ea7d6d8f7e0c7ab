/*
 * Keeps a SlidingTabLayout's tab strip in step with its ViewPager. onPageScrolled moves the
 * indicator by the fractional offset and scrolls the tab row. onPageSelected snaps the indicator
 * when the pager is idle and marks the selected title, using the state that
 * onPageScrollStateChanged records. Each event is then passed on to the layout's
 * mViewPagerPageChangeListener when one is set.
 */
package unnamed;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import engg.hub.ad.structural.design.SlidingTabLayout;
import engg.hub.ad.structural.design.SlidingTabStrip;

public final class TabPageChangeListener implements ViewPager.OnPageChangeListener {
    /**
     * Latest ViewPager scroll state; it starts at 0, which equals SCROLL_STATE_IDLE.
     */
    public int scrollState;
    public final SlidingTabLayout tabLayout;

    public TabPageChangeListener(SlidingTabLayout slidingTabLayout) {
        this.tabLayout = slidingTabLayout;
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
        this.scrollState = state;
        if (tabLayout.mViewPagerPageChangeListener != null) {
            tabLayout.mViewPagerPageChangeListener.onPageScrollStateChanged(state);
        }
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        int offset;
        int childCount = tabLayout.mTabStrip.getChildCount();
        // A position outside the strip's children is ignored entirely, and such an event is not
        // passed on either.
        if (childCount != 0 && position >= 0 && position < childCount) {
            SlidingTabStrip slidingTabStrip = tabLayout.mTabStrip;
            slidingTabStrip.selectedPosition = position;
            slidingTabStrip.positionOffset = positionOffset;
            slidingTabStrip.invalidate();
            View selectedTitle = tabLayout.mTabStrip.getChildAt(position);
            if (selectedTitle != null) {
                // Converts the page fraction to pixels across the current title; for example,
                // offset 0.5 over a title 200 pixels wide gives 100.
                offset = (int) (positionOffset * selectedTitle.getWidth());
            } else {
                offset = 0;
            }
            tabLayout.scrollToTab(position, offset);
            if (tabLayout.mViewPagerPageChangeListener != null) {
                tabLayout.mViewPagerPageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }
        }
    }

    @Override
    public final void onPageSelected(int position) {
        // Only move the indicator here when the pager is idle; while scrolling, onPageScrolled does it
        if (this.scrollState == ViewPager.SCROLL_STATE_IDLE) {
            SlidingTabStrip slidingTabStrip = tabLayout.mTabStrip;
            slidingTabStrip.selectedPosition = position;
            slidingTabStrip.positionOffset = 0.0f;
            slidingTabStrip.invalidate();
            tabLayout.scrollToTab(position, 0);
        }
        int i = 0;
        while (true) {
            if (i < tabLayout.mTabStrip.getChildCount()) {
                // Only the title at the selected position ends up selected. If the position is out
                // of range, no title is selected.
                tabLayout.mTabStrip.getChildAt(i).setSelected(position == i);
                i++;
            } else if (tabLayout.mViewPagerPageChangeListener != null) {
                tabLayout.mViewPagerPageChangeListener.onPageSelected(position);
                return;
            } else {
                return;
            }
        }
    }
}
