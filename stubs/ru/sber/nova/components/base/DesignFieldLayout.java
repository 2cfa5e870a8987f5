// Stand-in for the common field layout of the Nova design system (ru.sber.nova, outside library):
// icon, title, subtitle, status and value texts, chevron and bottom divider, shared by the Design*Field views.
package ru.sber.nova.components.base;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import ru.sber.nova.core.utils.CharSequenceProvider;
import ru.sber.nova.core.utils.DrawableProvider;

/**
 * A horizontal row (icon, texts, value, chevron) above a divider line. Each text view shows only
 * while it has text.
 */
public class DesignFieldLayout extends LinearLayout {

    protected final ImageView iconImageView;
    protected final TextView titleTextView;
    protected final TextView subtitleTextView;
    protected final TextView statusTextView;
    protected final TextView valueTextView;
    protected final TextView chevronView;
    protected final View dividerView;
    protected final LinearLayout textColumn;
    protected final LinearLayout row;

    public DesignFieldLayout(Context context) {
        this(context, null);
    }

    public DesignFieldLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DesignFieldLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        int pad = DesignColors.dp(context, 16);
        iconImageView = new ImageView(context);
        titleTextView = newText(16f, DesignColors.TEXT_PRIMARY);
        subtitleTextView = newText(14f, DesignColors.TEXT_SECONDARY);
        statusTextView = newText(13f, DesignColors.TEXT_SECONDARY);
        valueTextView = newText(16f, DesignColors.TEXT_PRIMARY);
        chevronView = newText(18f, DesignColors.TEXT_SECONDARY);
        chevronView.setText("\u203A");
        dividerView = new View(context);
        dividerView.setBackgroundColor(DesignColors.DIVIDER);
        textColumn = new LinearLayout(context);
        textColumn.setOrientation(VERTICAL);
        row = new LinearLayout(context);
        row.setOrientation(HORIZONTAL);
        row.setGravity(Gravity.CENTER_VERTICAL);
        row.setPadding(pad, DesignColors.dp(context, 12), pad, DesignColors.dp(context, 12));

        int iconSize = DesignColors.dp(context, 36);
        LayoutParams iconParams = new LayoutParams(iconSize, iconSize);
        iconParams.setMarginEnd(pad);
        row.addView(iconImageView, iconParams);
        textColumn.addView(titleTextView);
        textColumn.addView(subtitleTextView);
        textColumn.addView(statusTextView);
        row.addView(textColumn, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        row.addView(valueTextView);
        row.addView(chevronView);
        super.addView(row, -1, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        LayoutParams dividerParams = new LayoutParams(LayoutParams.MATCH_PARENT, Math.max(1, DesignColors.dp(context, 1) / 2));
        dividerParams.setMarginStart(pad);
        super.addView(dividerView, -1, dividerParams);

        iconImageView.setVisibility(GONE);
        chevronView.setVisibility(GONE);
        dividerView.setVisibility(GONE);
        titleTextView.setVisibility(GONE);
        subtitleTextView.setVisibility(GONE);
        statusTextView.setVisibility(GONE);
        valueTextView.setVisibility(GONE);
        readXmlTexts(attrs);
    }

    /** Texts given in a layout file (app:titleText="..." and the like). */
    private void readXmlTexts(AttributeSet attrs) {
        if (attrs == null) return;
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            String name = attrs.getAttributeName(i);
            TextView target;
            switch (name) {
                case "titleText":
                case "title":
                case "labelText":
                    target = titleTextView;
                    break;
                case "subtitleText":
                case "subtitle":
                    target = subtitleTextView;
                    break;
                case "valueText":
                    target = valueTextView;
                    break;
                case "statusText":
                    target = statusTextView;
                    break;
                default:
                    continue;
            }
            int res = attrs.getAttributeResourceValue(i, 0);
            showText(target, res != 0 ? DesignColors.text(getContext(), res) : attrs.getAttributeValue(i));
        }
    }

    protected TextView newText(float sizeSp, int color) {
        TextView view = new TextView(getContext());
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        view.setTextColor(color);
        return view;
    }

    protected static void showText(TextView view, CharSequence text) {
        view.setText(text);
        view.setVisibility(text == null || text.length() == 0 ? GONE : VISIBLE);
    }

    protected CharSequence resolve(CharSequenceProvider provider) {
        return provider == null ? null : provider.get(getContext());
    }

    protected CharSequence resolve(int resId) {
        return DesignColors.text(getContext(), resId);
    }

    /** Shows a text in the title, subtitle, status or value slot; subclasses expose the setters. */
    protected void showTitle(CharSequence text) {
        showText(titleTextView, text);
    }

    protected void showSubtitle(CharSequence text) {
        showText(subtitleTextView, text);
    }

    protected void showStatus(CharSequence text) {
        showText(statusTextView, text);
    }

    protected void showValue(CharSequence text) {
        showText(valueTextView, text);
    }

    // Title

    public CharSequence getTitleText() {
        return titleTextView.getText();
    }

    public void setTitleMaxLines(int lines) {
        titleTextView.setMaxLines(lines);
        titleTextView.setEllipsize(TextUtils.TruncateAt.END);
    }

    public TextView getTitleTextView() {
        return titleTextView;
    }

    // Subtitle

    public CharSequence getSubtitleText() {
        return subtitleTextView.getText();
    }

    public void setSubtitleVisible(boolean visible) {
        subtitleTextView.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setSubtitleMaxLines(int lines) {
        subtitleTextView.setMaxLines(lines);
    }

    // Status

    public CharSequence getStatusText() {
        return statusTextView.getText();
    }

    public void setStatusMaxLines(int lines) {
        statusTextView.setMaxLines(lines);
    }

    public void setStatusVisible(boolean visible) {
        statusTextView.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setStatusVisibility(int visibility) {
        statusTextView.setVisibility(visibility);
    }

    // Value

    public CharSequence getValueText() {
        return valueTextView.getText();
    }

    public void setValueVisible(boolean visible) {
        valueTextView.setVisibility(visible ? VISIBLE : GONE);
    }

    // Icon

    public ImageView getIconImageView() {
        return iconImageView;
    }

    public void setIcon(int resId) {
        setIcon(DesignColors.drawable(getContext(), resId));
    }

    public void setIcon(Drawable drawable) {
        iconImageView.setImageDrawable(drawable);
        iconImageView.setVisibility(drawable == null ? GONE : VISIBLE);
    }

    public void setIconDrawable(DrawableProvider provider) {
        setIcon(provider == null ? null : provider.get(getContext()));
    }

    public int getIconVisibility() {
        return iconImageView.getVisibility();
    }

    public void setIconVisibility(int visibility) {
        iconImageView.setVisibility(visibility);
    }

    public void setIconVisible(boolean visible) {
        iconImageView.setVisibility(visible ? VISIBLE : GONE);
    }

    /** Tints the icon with a colour given as a theme attribute, a colour resource or a colour value; null clears it. */
    public void setIconTintImageColor(Integer color) {
        iconImageView.setImageTintList(color == null ? null
                : ColorStateList.valueOf(DesignColors.resolve(getContext(), color, DesignColors.TEXT_PRIMARY)));
    }

    public void setIconTintImageColorByAttr(int attr) {
        setIconTintImageColor(attr);
    }

    public void clearIconTint() {
        iconImageView.setImageTintList(null);
    }

    public void setIconContentDescription(CharSequence description) {
        iconImageView.setContentDescription(description);
    }

    public void setIconContentDescription(CharSequenceProvider provider) {
        iconImageView.setContentDescription(resolve(provider));
    }

    // Divider and chevron

    public int getDividerVisibility() {
        return dividerView.getVisibility();
    }

    public void setDividerVisibility(int visibility) {
        dividerView.setVisibility(visibility);
    }

    public void setDividerVisible(boolean visible) {
        dividerView.setVisibility(visible ? VISIBLE : GONE);
    }

    public int getChevronVisibility() {
        return chevronView.getVisibility();
    }

    public void setChevronVisibility(int visibility) {
        chevronView.setVisibility(visibility);
    }

    /** Tints the icon with a colour filter. */
    public void setIconTintImageColor(@androidx.annotation.NonNull android.graphics.ColorFilter filter) {
        iconImageView.setColorFilter(filter);
    }

    /** Shows the drawable [resId] as the icon; 0 hides it. */
    public void setIconImage(int resId) {
        setIcon(resId);
    }

    public void resetIconTint() {
        clearIconTint();
    }
}
