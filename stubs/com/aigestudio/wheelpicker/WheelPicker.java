/*
 * Replacement for AigeStudio's WheelPicker (cn.aigestudio.wheelpicker:WheelPicker), which no
 * repository here serves. Only the members the app calls: a view holding a list of items and a
 * selected position, without the drawing and scrolling of the real wheel.
 */
package com.aigestudio.wheelpicker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class WheelPicker extends View {
    private List<?> data = new ArrayList<>();
    private int selectedItemPosition;

    public WheelPicker(Context context) {
        this(context, null);
    }

    public WheelPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public List<?> getData() {
        return data;
    }

    public void setData(List<?> data) {
        this.data = data;
        if (selectedItemPosition >= data.size()) selectedItemPosition = Math.max(0, data.size() - 1);
    }

    public int getSelectedItemPosition() {
        return selectedItemPosition;
    }

    public void setSelectedItemPosition(int position) {
        selectedItemPosition = Math.max(0, Math.min(position, data.size() - 1));
    }

    /** The real wheel reports the item under the indicator; without scrolling that is the selected one. */
    public int getCurrentItemPosition() {
        return selectedItemPosition;
    }
}
