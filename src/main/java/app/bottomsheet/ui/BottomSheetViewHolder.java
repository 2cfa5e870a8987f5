/*
 * Row view holder for a bottom-sheet list: the constructor finds the row's DesignSimpleTextField
 * and sets its background once, and bind fills that field from a BottomSheetElement each time the
 * row is reused. Bind sets title, subtitle, status, divider, icon, icon tint and background
 * colour, then installs a click listener that reports check toggles to the given
 * ItemCheckListener.
 */
package app.bottomsheet.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import ru.sber.nova.components.readonly.DesignSimpleTextField;
import ru.melrano.mobile.feature.efs.mobilebank.impl.models.presentation.bottomsheet.BottomSheetElement;

import textutils.TextUtils;
import theme.ColorResolver;

public final class BottomSheetViewHolder extends RecyclerView.ViewHolder {
    public final DesignSimpleTextField titleField;

    public BottomSheetViewHolder(View view) {
        super(view);
        DesignSimpleTextField designSimpleField = view.findViewById(R.id.sberSimpleLabel);
        this.titleField = designSimpleField;
        designSimpleField.setBackground(ColorResolver.resolveDrawable(2130972608, view.getContext()));
    }

    /**
     * showDivider switches between VISIBLE and GONE, so a hidden divider takes no space; with
     * useSecondaryColor set the icon keeps no tint; createTagCombined goes unchanged to the click
     * listener as its tag.
     */
    public final void bind(BottomSheetElement element, boolean showDivider, ItemCheckListener listener, boolean useSecondaryColor, String createTagCombined) {
        this.titleField.setTitleText(element.title);
        String subtitle = element.subtitle;
        // Without a subtitle, a disabled warning element shows a fixed hint instead
        if (!TextUtils.hasText(subtitle)) {
            if (element.isWarning
                    && !element.isEnabled) {
                subtitle = super.itemView.getContext().getString(2132027995);
            } else {
                subtitle = null;
            }
        }
        this.titleField.setSubtitleText(subtitle);
        this.titleField.setStatusText(element.status);
        // Status text may wrap to any number of lines.
        this.titleField.setStatusMaxLines(Integer.MAX_VALUE);
        this.titleField.setContentDescription(element.contentDescription);
        this.titleField.setDividerVisibility(showDivider ? View.VISIBLE : View.GONE);
        this.titleField.setIcon(element.iconId);
        this.titleField.setIconVisibility(View.VISIBLE);
        if (!useSecondaryColor) {
            this.titleField.setIconTintImageColor(element.isWarning ? 2130970374 : 2130970343);
        } else {
            this.titleField.clearIconTint();
        }
        // Checked and unchecked rows differ only by which resolved colour fills the background.
        this.titleField.setBackgroundColor(element.isChecked ? ColorResolver.resolveColor(2130970175, super.itemView.getContext()) : ColorResolver.resolveColor(2130970173, super.itemView.getContext()));
        // A fresh listener is set on every bind, because a recycled row would otherwise report
        // clicks for the element it showed before.
        super.itemView.setOnClickListener(new ElementClickListener(element, listener, createTagCombined));
    }
}
