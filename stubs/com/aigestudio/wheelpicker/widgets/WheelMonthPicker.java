/*
 * Replacement for WheelPicker's month wheel (see com.aigestudio.wheelpicker.WheelPicker): the
 * months 1 to 12 as items.
 */
package com.aigestudio.wheelpicker.widgets;

import android.content.Context;
import android.util.AttributeSet;

import com.aigestudio.wheelpicker.WheelPicker;

import java.util.ArrayList;
import java.util.List;

public class WheelMonthPicker extends WheelPicker {

    public WheelMonthPicker(Context context) {
        this(context, null);
    }

    public WheelMonthPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        List<Integer> months = new ArrayList<>();
        for (int m = 1; m <= 12; m++) months.add(m);
        setData(months);
    }

    public void setSelectedMonth(int month) {
        setSelectedItemPosition(month - 1);
    }

    /**
     * Only setSelectedMonth changes this, never a user's scroll; before any call it gives 1.
     */
    public int getCurrentMonth() {
        return getCurrentItemPosition() + 1;
    }
}
