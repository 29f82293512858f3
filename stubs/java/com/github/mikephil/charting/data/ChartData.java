// Stand-in for MPAndroidChart 2.x's ChartData: the x labels and the data sets of a chart.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.ArrayList;
import java.util.List;

public abstract class ChartData<D extends DataSet<? extends Entry>> {
    private final List<String> xVals;
    private final List<D> dataSets;

    public ChartData(List<String> xVals, List<D> dataSets) {
        this.xVals = xVals == null ? new ArrayList<String>() : xVals;
        this.dataSets = dataSets == null ? new ArrayList<D>() : dataSets;
    }

    public List<String> getXVals() {
        return xVals;
    }

    /**
     * Empty here, so the formatter is dropped; MPAndroidChart hands it to every data set.
     */
    public void setValueFormatter(ValueFormatter formatter) {
    }

    public void setDrawValues(boolean enabled) {
        for (D set : dataSets) {
            set.setDrawValues(enabled);
        }
    }

    static <T> List<T> listOf(T item) {
        List<T> list = new ArrayList<>();
        list.add(item);
        return list;
    }
}
