// Stand-in for the common base of the Nova design system's bottom sheets (ru.sber.nova.components.activity,
// outside library): CoreBottomSheetDialogFragment and SberBottomSheetDialogFragment build on it.
package ru.sber.nova.components.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import ru.sber.nova.components.base.DesignColors;

/**
 * A bottom sheet with a header (drag handle, title and subtitle), the content view that a subclass
 * makes and an optional buttons view under it. Dependencies are resolved when the fragment is
 * attached, before any view is made.
 *
 * <p>Subclasses give their content through one of the content hooks (onCreateContentView,
 * createContentView, inflateContentView, createContent, buildView or onCreateSheetView): the first
 * that returns a view is shown. Buttons come from createButtonsView, createButtonView or
 * createButtons; the header texts from sheetTitle and sheetSubtitle, which the subclasses map to
 * their own title hooks.
 */
public abstract class DesignBottomSheetDialogFragment extends BottomSheetDialogFragment {

    private int contentHeightPercent;
    private LinearLayout buttonsContainer;
    private LinearLayout header;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        resolveDependencies();
    }

    /** Looks up what the sheet needs (view models, routers...); runs on attach. */
    public void resolveDependencies() {
    }

    // Content hooks

    public View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public View inflateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public View createContent(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public View buildView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public View onCreateSheetView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    // Buttons hooks

    public View createButtonsView(LayoutInflater inflater, CoordinatorLayout container) {
        return null;
    }

    public View createButtonView(LayoutInflater inflater, CoordinatorLayout container) {
        return null;
    }

    public View createButtons(LayoutInflater inflater, CoordinatorLayout container) {
        return null;
    }

    // Header texts

    /** The sheet's title, or null for none. */
    protected CharSequence sheetTitle() {
        return null;
    }

    /** The sheet's subtitle, or null for none. */
    protected CharSequence sheetSubtitle() {
        return null;
    }

    // Behaviour flags

    /** Whether the sheet shows a drag handle above its header. */
    public boolean isHandleEnabled() {
        return false;
    }

    /** Whether the sheet opens fully expanded. */
    public boolean isExpandable() {
        return false;
    }

    /** Whether a tap outside or back closes the sheet. */
    public boolean isDismissible() {
        return true;
    }

    /** Whether the sheet content has a search field; read by the content that shows one. */
    public boolean showSearch() {
        return false;
    }

    /** The result a subclass hands to its activity; none by default. */
    public Intent createResultIntent() {
        return null;
    }

    /** Makes the content take this share (1 to 100) of the screen height; 0 wraps the content. */
    public void setContentHeightPercent(int percent) {
        contentHeightPercent = Math.max(0, Math.min(100, percent));
    }

    /** The sheet's header (drag handle, title and subtitle); made before the content view. */
    public View getHeaderView() {
        return header;
    }

    /** Gives the buttons area a light background and padding, as sheets with buttons have. */
    public void setupButtonsContainer() {
        if (buttonsContainer != null) buttonsContainer.setBackgroundColor(DesignColors.SURFACE);
    }

    private View firstContent(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = onCreateContentView(inflater, container, savedInstanceState);
        if (view == null) view = createContentView(inflater, container, savedInstanceState);
        if (view == null) view = inflateContentView(inflater, container, savedInstanceState);
        if (view == null) view = createContent(inflater, container, savedInstanceState);
        if (view == null) view = buildView(inflater, container, savedInstanceState);
        if (view == null) view = onCreateSheetView(inflater, container, savedInstanceState);
        return view;
    }

    private CharSequence firstNonEmpty(CharSequence... values) {
        for (CharSequence value : values) {
            if (value != null && value.length() > 0) return value;
        }
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        setCancelable(isDismissible());
        CoordinatorLayout root = new CoordinatorLayout(context);
        GradientDrawable background = new GradientDrawable();
        background.setColor(DesignColors.SURFACE);
        float radius = DesignColors.dp(context, 16);
        background.setCornerRadii(new float[] {radius, radius, radius, radius, 0, 0, 0, 0});
        root.setBackground(background);

        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        int pad = DesignColors.dp(context, 16);
        header = new LinearLayout(context);
        header.setOrientation(LinearLayout.VERTICAL);
        column.addView(header);

        if (isHandleEnabled()) {
            View handle = new View(context);
            GradientDrawable handleShape = new GradientDrawable();
            handleShape.setColor(DesignColors.DIVIDER);
            handleShape.setCornerRadius(DesignColors.dp(context, 2));
            handle.setBackground(handleShape);
            LinearLayout.LayoutParams handleParams = new LinearLayout.LayoutParams(DesignColors.dp(context, 36), DesignColors.dp(context, 4));
            handleParams.gravity = Gravity.CENTER_HORIZONTAL;
            handleParams.topMargin = pad / 2;
            header.addView(handle, handleParams);
        }

        CharSequence title = firstNonEmpty(sheetTitle());
        if (title != null) {
            TextView titleView = new TextView(context);
            titleView.setText(title);
            titleView.setTextColor(DesignColors.TEXT_PRIMARY);
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f);
            titleView.setTypeface(Typeface.DEFAULT_BOLD);
            titleView.setPadding(pad, pad, pad, 0);
            header.addView(titleView);
        }
        CharSequence subtitle = firstNonEmpty(sheetSubtitle());
        if (subtitle != null) {
            TextView subtitleView = new TextView(context);
            subtitleView.setText(subtitle);
            subtitleView.setTextColor(DesignColors.TEXT_SECONDARY);
            subtitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f);
            subtitleView.setPadding(pad, pad / 4, pad, 0);
            header.addView(subtitleView);
        }

        View content = firstContent(inflater, column, savedInstanceState);
        if (content != null) {
            if (content.getParent() instanceof ViewGroup) ((ViewGroup) content.getParent()).removeView(content);
            int height = contentHeightPercent > 0
                    ? context.getResources().getDisplayMetrics().heightPixels * contentHeightPercent / 100
                    : LinearLayout.LayoutParams.WRAP_CONTENT;
            column.addView(content, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height));
        }

        View buttons = createButtonsView(inflater, root);
        if (buttons == null) buttons = createButtonView(inflater, root);
        if (buttons == null) buttons = createButtons(inflater, root);
        if (buttons != null) {
            if (buttons.getParent() instanceof ViewGroup) ((ViewGroup) buttons.getParent()).removeView(buttons);
            buttonsContainer = new LinearLayout(context);
            buttonsContainer.setOrientation(LinearLayout.VERTICAL);
            buttonsContainer.addView(buttons, new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            column.addView(buttonsContainer, new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        }

        ScrollView scroll = new ScrollView(context);
        scroll.setFillViewport(true);
        scroll.addView(column, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(scroll, new CoordinatorLayout.LayoutParams(
                CoordinatorLayout.LayoutParams.MATCH_PARENT, CoordinatorLayout.LayoutParams.WRAP_CONTENT));
        return root;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (isExpandable() && getDialog() instanceof com.google.android.material.bottomsheet.BottomSheetDialog) {
            ((com.google.android.material.bottomsheet.BottomSheetDialog) getDialog()).getBehavior()
                    .setState(com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED);
        }
    }
}
