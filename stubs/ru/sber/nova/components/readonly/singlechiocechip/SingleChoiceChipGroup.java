// Stand-in for the chip group of the Nova design system's single-choice chip fields
// (ru.sber.nova.components.readonly.singlechiocechip, outside library).
package ru.sber.nova.components.readonly.singlechiocechip;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import ru.sber.nova.components.base.DesignColors;

/** A horizontally scrolling row of chips; the selected chip is filled, a tap calls the item. */
public class SingleChoiceChipGroup extends HorizontalScrollView {
    private final LinearLayout chips;
    private final List<ChipGroupItem> items = new ArrayList<>();

    public SingleChoiceChipGroup(Context context) {
        this(context, null);
    }

    public SingleChoiceChipGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        chips = new LinearLayout(context);
        addView(chips);
    }

    public List<ChipGroupItem> getItems() {
        return items;
    }

    public void setItems(List<? extends ChipGroupItem> newItems) {
        items.clear();
        if (newItems != null) items.addAll(newItems);
        chips.removeAllViews();
        int pad = DesignColors.dp(getContext(), 12);
        for (ChipGroupItem item : items) {
            TextView chip = new TextView(getContext());
            chip.setText(item.getTitle());
            chip.setContentDescription(item.getContentDescription());
            chip.setPadding(pad, pad / 2, pad, pad / 2);
            boolean selected = item.getSelected();
            chip.setSelected(selected);
            chip.setTextColor(selected ? DesignColors.ON_ACCENT : DesignColors.TEXT_PRIMARY);
            GradientDrawable background = new GradientDrawable();
            background.setCornerRadius(DesignColors.dp(getContext(), 16));
            background.setColor(selected ? DesignColors.ACCENT : DesignColors.SURFACE_VARIANT);
            chip.setBackground(background);
            chip.setOnClickListener(v -> item.onChipClick());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            params.setMarginEnd(pad / 2);
            chips.addView(chip, params);
        }
    }
}
