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
        SlidingTabLayout slidingTabLayout = this.tabLayout;
        if (slidingTabLayout.mViewPagerPageChangeListener != null) {
            slidingTabLayout.mViewPagerPageChangeListener.onPageScrollStateChanged(i);
        }
    }

    @Override
    public final void onPageScrolled(int i, float f, int i2) {
        int offset;
        SlidingTabLayout slidingTabLayout = this.tabLayout;
        int childCount = slidingTabLayout.mTabStrip.getChildCount();
        if (childCount != 0 && i >= 0 && i < childCount) {
            SlidingTabStrip slidingTabStrip = slidingTabLayout.mTabStrip;
            slidingTabStrip.selectedPosition = i;
            slidingTabStrip.positionOffset = f;
            slidingTabStrip.invalidate();
            View childAt = slidingTabLayout.mTabStrip.getChildAt(i);
            if (childAt != null) {
                offset = (int) (f * ((float) childAt.getWidth()));
            } else {
                offset = 0;
            }
            slidingTabLayout.scrollToTab(i, offset);
            if (slidingTabLayout.mViewPagerPageChangeListener != null) {
                slidingTabLayout.mViewPagerPageChangeListener.onPageScrolled(i, f, i2);
            }
        }
    }

    @Override
    public final void onPageSelected(int i) {
        // Only move the indicator here when the pager is idle; while scrolling, onPageScrolled does it
        if (this.scrollState == 0) {
            SlidingTabLayout slidingTabLayout = this.tabLayout;
            SlidingTabStrip slidingTabStrip = slidingTabLayout.mTabStrip;
            slidingTabStrip.selectedPosition = i;
            slidingTabStrip.positionOffset = 0.0f;
            slidingTabStrip.invalidate();
            slidingTabLayout.scrollToTab(i, 0);
        }
        int i2 = 0;
        while (true) {
            SlidingTabLayout slidingTabLayout2 = this.tabLayout;
            if (i2 < slidingTabLayout2.mTabStrip.getChildCount()) {
                slidingTabLayout2.mTabStrip.getChildAt(i2).setSelected(i == i2);
                i2++;
            } else if (slidingTabLayout2.mViewPagerPageChangeListener != null) {
                slidingTabLayout2.mViewPagerPageChangeListener.onPageSelected(i);
                return;
            } else {
                return;
            }
        }
    }
}
