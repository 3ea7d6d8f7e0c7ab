/*
 * Gives every tab the same indicator color from resources, so SlidingTabStrip never blends colors
 * while the user swipes between tabs.
 */
package engg.hub.ad.structural.design;

public final class MainTabColorizer implements SlidingTabLayout.TabColorizer {

    public final MainActivity activity;

    public MainTabColorizer(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final int getIndicatorColor(int position) {
        return activity.getResources()
                .getColor(R.color.tabsScrollColor);
    }
}
