// Stand-in for ru.sber.nova.composecore.cell.base.CellBaseView (Nova design system, outside library).
package ru.sber.nova.composecore.cell.base;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import ru.sber.nova.components.base.DesignColors;
import ru.sber.nova.composecore.utils.segment.Image;
import ru.sber.nova.composecore.utils.segment.Text;

/**
 * A list cell: an icon, a title and a subtitle given as design-system texts, and a divider. A tap
 * runs the onClick action while the cell is enabled.
 */
public class CellBaseView extends LinearLayout {
    protected final LinearLayout row;
    protected final ImageView iconView;
    protected final TextView titleView;
    protected final TextView subtitleView;
    protected final View divider;
    private Text titleText;
    private Text subtitleText;
    private Object themeProvider;
    private Function0<Unit> onClick;

    public CellBaseView(Context context) {
        this(context, null);
    }

    public CellBaseView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CellBaseView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        int pad = DesignColors.dp(context, 16);
        row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER_VERTICAL);
        row.setPadding(pad, pad * 3 / 4, pad, pad * 3 / 4);
        iconView = new ImageView(context);
        iconView.setVisibility(GONE);
        int iconSize = DesignColors.dp(context, 36);
        LayoutParams iconParams = new LayoutParams(iconSize, iconSize);
        iconParams.setMarginEnd(pad);
        row.addView(iconView, iconParams);
        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(VERTICAL);
        titleView = text(16f, DesignColors.TEXT_PRIMARY);
        subtitleView = text(14f, DesignColors.TEXT_SECONDARY);
        subtitleView.setVisibility(GONE);
        texts.addView(titleView);
        texts.addView(subtitleView);
        row.addView(texts, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        divider = new View(context);
        divider.setBackgroundColor(DesignColors.DIVIDER);
        divider.setVisibility(GONE);
        LayoutParams dividerParams = new LayoutParams(LayoutParams.MATCH_PARENT, Math.max(1, DesignColors.dp(context, 1) / 2));
        dividerParams.setMarginStart(pad);
        addView(divider, dividerParams);
        row.setOnClickListener(v -> {
            if (isEnabled() && onClick != null) onClick.invoke();
        });
    }

    private TextView text(float size, int color) {
        TextView view = new TextView(getContext());
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        view.setTextColor(color);
        return view;
    }

    protected CharSequence resolve(Text text) {
        return text == null ? null : text.resolve(getContext());
    }

    public Text getTitleText() {
        return titleText;
    }

    public void setTitleText(Text text) {
        titleText = text;
        titleView.setText(resolve(text));
    }

    public Text getSubtitleText() {
        return subtitleText;
    }

    public void setSubtitleText(Text text) {
        subtitleText = text;
        CharSequence value = resolve(text);
        subtitleView.setText(value);
        subtitleView.setVisibility(value == null || value.length() == 0 ? GONE : VISIBLE);
    }

    public void setTitleMaxLines(int lines) {
        titleView.setMaxLines(lines);
    }

    public void setSubtitleMaxLines(int lines) {
        subtitleView.setMaxLines(lines);
    }

    public void setSubtitleVisible(boolean visible) {
        subtitleView.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setIconVisible(boolean visible) {
        iconView.setVisibility(visible ? VISIBLE : GONE);
    }

    /** Shows a resource or drawable image; a painter or shimmer image leaves the icon empty. */
    public void setImage(Image image) {
        if (image instanceof Image.ImageRes) {
            iconView.setImageDrawable(DesignColors.drawable(getContext(), ((Image.ImageRes) image).getResId()));
        } else if (image instanceof Image.Resource) {
            iconView.setImageDrawable(DesignColors.drawable(getContext(), ((Image.Resource) image).getResId()));
        } else if (image instanceof Image.DrawableImage) {
            iconView.setImageDrawable(((Image.DrawableImage) image).getDrawable());
        } else {
            iconView.setImageDrawable(null);
        }
    }

    /** Tints the icon with a colour theme attribute. */
    public void setIconTintAttr(int attr) {
        iconView.setImageTintList(ColorStateList.valueOf(DesignColors.resolve(getContext(), attr, DesignColors.TEXT_PRIMARY)));
    }

    public void setDividerVisible(boolean visible) {
        divider.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setEnable(boolean enabled) {
        setEnabled(enabled);
        row.setEnabled(enabled);
        setAlpha(enabled ? 1f : 0.5f);
    }

    public Function0<Unit> getOnClick() {
        return onClick;
    }

    public void setOnClick(Function0<Unit> onClick) {
        this.onClick = onClick;
    }

    /** The colour theme the cell follows; the stand-in keeps its one readable theme. */
    public Object getThemeProvider() {
        return themeProvider;
    }

    public void setThemeProvider(Object themeProvider) {
        this.themeProvider = themeProvider;
    }
}
