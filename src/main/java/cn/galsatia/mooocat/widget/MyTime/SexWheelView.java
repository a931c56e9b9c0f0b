/*
 * A NumberPicker showing a list of strings, whose listener reports a one-based index and the item
 * text; setItems must run before the listener fires.
 */
package cn.galsatia.mooocat.widget.MyTime;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

import java.util.List;

/**
 * 滚轮选择，选中时回调序号（从 1 开始）和文字
 */
public class SexWheelView extends NumberPicker {
    private List<String> items;

    public interface OnWheelViewListener {
        void onSelected(int selected_index, String item);
    }

    public SexWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
    }

    public void setItems(List<String> items) {
        this.items = items;
        setDisplayedValues(null);
        setMinValue(0);
        // An empty list makes this setMaxValue(-1), which NumberPicker rejects with
        // IllegalArgumentException.
        setMaxValue(items.size() - 1);
        setDisplayedValues(items.toArray(new String[0]));
    }

    public void setSeletion(int position) {
        // Takes the zero-based position, while the listener reports position + 1.
        setValue(position);
    }

    public void setOnWheelViewListener(OnWheelViewListener listener) {
        // newVal 0 is reported as index 1 together with items.get(0).
        setOnValueChangedListener((picker, oldVal, newVal) -> listener.onSelected(newVal + 1, items.get(newVal)));
    }
}
