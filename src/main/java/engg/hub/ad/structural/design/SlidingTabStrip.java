/*
 * Row of tab title views that draws its own selection underline and a bottom border. onDraw reads
 * selectedPosition and positionOffset, which are set from outside before a redraw. It moves and
 * recolors the underline from the selected tab toward the next one in proportion to the offset.
 * Colors come from customColorizer when it is set, otherwise from a single-color default.
 */
package engg.hub.ad.structural.design;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;

public final class SlidingTabStrip extends LinearLayout {

    public final int bottomBorderThickness;
    public final int selectedIndicatorThickness;
    public final Paint bottomBorderPaint;
    public final Paint selectedIndicatorPaint;
    public final ArrayTabColorizer defaultColorizer;
    public SlidingTabLayout.TabColorizer customColorizer;
    public int selectedPosition;
    public float positionOffset;

    public SlidingTabStrip(Context context) {
        super(context, null);
        // As a ViewGroup, LinearLayout skips onDraw by default; without this call neither the
        // underline nor the border would be drawn.
        setWillNotDraw(false);
        float density = getResources().getDisplayMetrics().density;
        TypedValue outValue = new TypedValue();
        context.getTheme().resolveAttribute(android.R.attr.colorForeground, outValue, true);
        // Uses the theme's foreground color at alpha 38 out of 255, which is about 15% opacity.
        int argb = Color.argb(38,
                Color.red(outValue.data), Color.green(outValue.data), Color.blue(outValue.data));
        this.defaultColorizer = new ArrayTabColorizer();
        this.defaultColorizer.colors = new int[]{0xFF33B5E5};
        this.bottomBorderThickness = (int) (0.0f * density);
        this.bottomBorderPaint = new Paint();
        this.bottomBorderPaint.setColor(argb);
        // Converts 3 dp to pixels; at density 2.0 the underline is 6 px tall.
        this.selectedIndicatorThickness = (int) (3.0f * density);
        this.selectedIndicatorPaint = new Paint();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        int height = getHeight();
        int childCount = getChildCount();
        SlidingTabLayout.TabColorizer tabColorizer = this.customColorizer != null ? this.customColorizer : this.defaultColorizer;
        if (childCount > 0) {
            // getChildAt returns null for an index outside 0..childCount-1, so selectedPosition
            // must name an existing child.
            View selectedTitle = getChildAt(this.selectedPosition);
            int left = selectedTitle.getLeft();
            int right = selectedTitle.getRight();
            int indicatorColor = tabColorizer.getIndicatorColor(this.selectedPosition);
            // The last tab has no next child, so no blending happens there even when the offset is
            // positive.
            if (this.positionOffset > 0.0f && this.selectedPosition < getChildCount() - 1) {
                int nextColor = tabColorizer.getIndicatorColor(this.selectedPosition + 1);
                if (indicatorColor != nextColor) {
                    // Each channel is mixed linearly: with red 0 now, 200 next and an offset of
                    // 0.25, the result is 50. Color.rgb makes the blend fully opaque.
                    indicatorColor = Color.rgb((int) (Color.red(nextColor) * this.positionOffset + Color.red(indicatorColor) * (1.0f - this.positionOffset)), (int) (Color.green(nextColor) * this.positionOffset + Color.green(indicatorColor) * (1.0f - this.positionOffset)), (int) (Color.blue(nextColor) * this.positionOffset + Color.blue(indicatorColor) * (1.0f - this.positionOffset)));
                }
                View nextTitle = getChildAt(this.selectedPosition + 1);
                // The edges use the same interpolation: current left 0, next left 100 and offset
                // 0.25 give a left edge of 25.
                left = (int) (nextTitle.getLeft() * this.positionOffset + left * (1.0f - this.positionOffset));
                right = (int) (nextTitle.getRight() * this.positionOffset + right * (1.0f - this.positionOffset));
            }
            this.selectedIndicatorPaint.setColor(indicatorColor);
            canvas.drawRect(left, height - this.selectedIndicatorThickness, right, height, this.selectedIndicatorPaint);
        }
        canvas.drawRect(0.0f, height - this.bottomBorderThickness, getWidth(), height, this.bottomBorderPaint);
    }
}
