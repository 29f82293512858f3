// Stand-in for MPAndroidChart 2.x's BarChart.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;

public class BarChart extends BarLineChartBase<BarData> {
    /**
     * These flags are only stored; nothing here draws bars, unlike the library's renderer.
     */
    private boolean drawBarShadow;
    private boolean drawValueAboveBar = true;
    private boolean drawHighlightArrow;

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDrawBarShadow(boolean enabled) {
        drawBarShadow = enabled;
    }

    public void setDrawValueAboveBar(boolean enabled) {
        drawValueAboveBar = enabled;
    }

    public void setDrawHighlightArrow(boolean enabled) {
        drawHighlightArrow = enabled;
    }
}
