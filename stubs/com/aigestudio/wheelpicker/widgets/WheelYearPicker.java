/*
 * Replacement for WheelPicker's year wheel (see com.aigestudio.wheelpicker.WheelPicker): the
 * years of the frame as items, 1000 to 3000 until setYearFrame narrows it.
 */
package com.aigestudio.wheelpicker.widgets;

import android.content.Context;
import android.util.AttributeSet;

import com.aigestudio.wheelpicker.WheelPicker;

import java.util.ArrayList;
import java.util.List;

public class WheelYearPicker extends WheelPicker {
    private int yearStart = 1000;
    private int yearEnd = 3000;

    public WheelYearPicker(Context context) {
        this(context, null);
    }

    public WheelYearPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        updateYears();
    }

    private void updateYears() {
        List<Integer> years = new ArrayList<>();
        for (int y = yearStart; y <= yearEnd; y++) years.add(y);
        setData(years);
    }

    public void setYearFrame(int start, int end) {
        yearStart = start;
        yearEnd = end;
        updateYears();
    }

    public int getYearStart() {
        return yearStart;
    }

    public int getYearEnd() {
        return yearEnd;
    }

    public void setSelectedYear(int year) {
        setSelectedItemPosition(year - yearStart);
    }

    /**
     * Only setSelectedYear changes this, clamped into the frame, never a user's scroll; before any
     * call it gives yearStart.
     */
    public int getCurrentYear() {
        return yearStart + getCurrentItemPosition();
    }
}
