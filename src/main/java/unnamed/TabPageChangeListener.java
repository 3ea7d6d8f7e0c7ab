package unnamed;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import engg.hub.ad.structural.design.SlidingTabLayout;
import engg.hub.ad.structural.design.SlidingTabStrip;

public final class TabPageChangeListener implements ViewPager.OnPageChangeListener {
    public int scrollState;
    public final SlidingTabLayout tabLayout;

    public TabPageChangeListener(SlidingTabLayout slidingTabLayout) {
        this.tabLayout = slidingTabLayout;
    }

    @Override
    public final void onPageScrollStateChanged(int i) {
        this.scrollState = i;
        if (tabLayout.mViewPagerPageChangeListener != null) {
            tabLayout.mViewPagerPageChangeListener.onPageScrollStateChanged(i);
        }
    }

    @Override
    public final void onPageScrolled(int i, float f, int i2) {
        int offset;
        int childCount = tabLayout.mTabStrip.getChildCount();
        if (childCount != 0 && i >= 0 && i < childCount) {
            SlidingTabStrip slidingTabStrip = tabLayout.mTabStrip;
            slidingTabStrip.selectedPosition = i;
            slidingTabStrip.positionOffset = f;
            slidingTabStrip.invalidate();
            View childAt = tabLayout.mTabStrip.getChildAt(i);
            if (childAt != null) {
                offset = (int) (f * childAt.getWidth());
            } else {
                offset = 0;
            }
            tabLayout.scrollToTab(i, offset);
            if (tabLayout.mViewPagerPageChangeListener != null) {
                tabLayout.mViewPagerPageChangeListener.onPageScrolled(i, f, i2);
            }
        }
    }

    @Override
    public final void onPageSelected(int i) {
        // Only move the indicator here when the pager is idle; while scrolling, onPageScrolled does it
        if (this.scrollState == ViewPager.SCROLL_STATE_IDLE) {
            SlidingTabStrip slidingTabStrip = tabLayout.mTabStrip;
            slidingTabStrip.selectedPosition = i;
            slidingTabStrip.positionOffset = 0.0f;
            slidingTabStrip.invalidate();
            tabLayout.scrollToTab(i, 0);
        }
        int i2 = 0;
        while (true) {
            if (i2 < tabLayout.mTabStrip.getChildCount()) {
                tabLayout.mTabStrip.getChildAt(i2).setSelected(i == i2);
                i2++;
            } else if (tabLayout.mViewPagerPageChangeListener != null) {
                tabLayout.mViewPagerPageChangeListener.onPageSelected(i);
                return;
            } else {
                return;
            }
        }
    }
}
