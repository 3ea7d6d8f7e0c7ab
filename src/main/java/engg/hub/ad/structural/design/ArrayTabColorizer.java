/*
 * Supplies tab indicator colors by cycling through an array by position: with three colors,
 * position 4 gets colors[1].
 */
package engg.hub.ad.structural.design;

public final class ArrayTabColorizer implements SlidingTabLayout.TabColorizer {

    public int[] colors;

    @Override
    public final int getIndicatorColor(int position) {
        return colors[position % colors.length];
    }
}
