// Stand-in for ru.sber.nova.components.readonly.singlechiocechip.DesignSingleChoiceChipHintField (Nova design system, outside library).
package ru.sber.nova.components.readonly.singlechiocechip;

import android.content.Context;
import android.util.AttributeSet;

import java.util.List;

/** A title and hint above a row of single-choice chips, whose items are given through chipItems. */
public class DesignSingleChoiceChipHintField extends DesignSingleChoiceChipField {

    /** The chips' items: update replaces them and redraws the row. */
    public final class ChipItems {
        public void update(List<? extends ChipGroupItem> items) {
            chips.setItems(items);
        }
    }

    public final ChipItems chipItems = new ChipItems();

    public DesignSingleChoiceChipHintField(Context context) {
        super(context);
    }

    public DesignSingleChoiceChipHintField(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DesignSingleChoiceChipHintField(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
