/*
 * Custom header view for the penalties screens. The constructor inflates its layout into itself,
 * caches the child views, reads styled attributes and pushes each value through the same public
 * setters that callers use later. The title, subtitle and icon setters show or hide their views
 * depending on whether content was given. Image size is applied to both the icon and its shimmer
 * placeholder so the two stay the same size. The two enums map a style choice to the text
 * appearance resource that the style setters apply.
 */
package ru.melrano.mobile.feature.efs.payments.penalty.impl.ui.header;

import styles.Styleables;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import drawables.DrawableLoader;

import io.supercharge.shimmerlayout.ShimmerLayout;

import listeners.ClickListenerWrapper;

import ru.sber.nova.components.view.CircleImageView;
import ru.melrano.mobile.feature.efs.payments.penalty.impl.R;

public class PenaltiesHeaderField extends ConstraintLayout {
    public final TextView titleView;
    public final TextView subtitleView;
    public final CircleImageView iconImageView;
    public final ImageView rightIconImageView;
    public final View roundedCapView;
    public final ShimmerLayout iconShimmerLayout;
    public final ShimmerLayout titleShimmerLayout;
    public final RecyclerView headerButtonsRecyclerView;

    public PenaltiesHeaderField(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        // attachToRoot is true, so the inflated children become children of this layout and the
        // findViewById calls below can find them.
        LayoutInflater.from(context).inflate(R.layout.penalties_header_field, this, true);

        titleView = findViewById(R.id.header_title_text_view);
        subtitleView = findViewById(R.id.header_subtitle_text_view);
        iconImageView = findViewById(R.id.header_icon_image_view);
        rightIconImageView = findViewById(R.id.header_right_icon_image_view);
        roundedCapView = findViewById(R.id.header_rounded_cap_view);
        iconShimmerLayout = findViewById(R.id.header_icon_shimmer_layout);
        titleShimmerLayout = findViewById(R.id.header_title_shimmer_layout);
        headerButtonsRecyclerView = findViewById(R.id.header_buttons_recycler_view);
        // Attributes not set in XML fall back to the R.style.PenaltiesHeaderField style. The
        // TypedArray must be recycled, hence the finally block, and every value is copied out
        // before that happens.
        TypedArray a = context.obtainStyledAttributes(attrs, Styleables.headerField, 0, R.style.PenaltiesHeaderField);

        String title;
        String subtitle;
        Drawable iconDrawable;
        int imageBorderColor;
        int imageBorderWidth;
        int imageSize;
        int titleStyle;
        int subtitleStyle;
        int roundedCapVisibility;
        int shimmerVisibility;
        try {
            title = a.getString(10);
            subtitle = a.getString(9);
            iconDrawable = a.getDrawable(8);
            imageBorderColor = a.getColor(0, 0);
            imageBorderWidth = a.getDimensionPixelSize(1, 0);
            // A missing size defaults to 36 pixels. Both visibility defaults are View.GONE, so the
            // rounded cap and the icon shimmer start hidden unless the attributes ask otherwise.
            imageSize = a.getDimensionPixelSize(3, 36);
            // These style values are used as enum ordinals below, so the default 1 selects INVERSE
            // for both title and subtitle. A value outside the enum's range throws
            // ArrayIndexOutOfBoundsException.
            titleStyle = a.getInt(6, 1);
            subtitleStyle = a.getInt(5, 1);
            roundedCapVisibility = a.getInt(4, View.GONE);
            shimmerVisibility = a.getInt(2, View.GONE);
        } finally {
            a.recycle();
        }

        setTitle(title);
        setSubtitle(subtitle);
        setIconImage(iconDrawable);
        // The int values are boxed into Integer here, so the null branches of these setters are
        // never taken from the constructor; a missing border colour or width arrives as 0.
        setImageBorderColor(imageBorderColor);
        setImageBorderWidth(imageBorderWidth);
        setImageSize(imageSize);
        setTitleStyle(TitleStyle.values()[titleStyle]);
        setSubtitleStyle(SubtitleStyle.values()[subtitleStyle]);
        setRoundedCapVisibility(roundedCapVisibility);
        setIconShimmerVisibility(shimmerVisibility);
        // The title shimmer has no attribute of its own and always starts hidden.
        setTitleShimmerVisibility(View.GONE);
    }

    public RecyclerView getHeaderButtonsRecyclerView() {
        return headerButtonsRecyclerView;
    }

    public CircleImageView getIconImageView() {
        return iconImageView;
    }

    public TextView getSubtitleTextView() {
        return subtitleView;
    }

    public TextView getTitleTextView() {
        return titleView;
    }

    /**
     * A resource id of 0 means no icon and hides the image view; otherwise the drawable is loaded
     * and passed to the Drawable overload.
     */
    public void setIconImage(int iconDrawableRes) {
        if (iconDrawableRes != 0) {
            Drawable iconDrawable = DrawableLoader.getDrawable(getContext(), iconDrawableRes);
            setIconImage(iconDrawable);
            iconImageView.setVisibility(View.VISIBLE);
        } else {
            iconImageView.setVisibility(View.GONE);
        }
    }

    public void setIconImage(Drawable iconDrawable) {
        if (iconDrawable != null) {
            iconImageView.setImageDrawable(iconDrawable);
            iconImageView.setVisibility(View.VISIBLE);
        } else {
            iconImageView.setVisibility(View.GONE);
        }
    }

    public void setIconShimmerVisibility(int visibility) {
        iconShimmerLayout.setVisibility(visibility);
    }

    /**
     * A null colour leaves the current border colour unchanged, unlike setImageBorderWidth, where
     * null resets the width to 0.
     */
    public void setImageBorderColor(Integer imageBorderColor) {
        if (imageBorderColor != null) {
            iconImageView.setBorderColor(imageBorderColor);
        }
    }

    public void setImageBorderWidth(Integer imageBorderWidth) {
        if (imageBorderWidth != null) {
            iconImageView.setBorderWidth(imageBorderWidth);
        } else {
            iconImageView.setBorderWidth(0);
        }
    }

    /**
     * Gives the icon and the icon shimmer the same square size; for example, 36 makes both 36 by
     * 36. The existing layout params are edited and set back so the views lay out again. A null
     * size hides the icon and leaves the shimmer as it was.
     */
    public void setImageSize(Integer imageSize) {
        if (imageSize != null) {
            ViewGroup.LayoutParams layoutParams = iconImageView.getLayoutParams();
            layoutParams.height = imageSize;
            layoutParams.width = imageSize;
            iconImageView.setLayoutParams(layoutParams);
            iconImageView.setVisibility(View.VISIBLE);

            layoutParams = iconShimmerLayout.getLayoutParams();
            layoutParams.height = imageSize;
            layoutParams.width = imageSize;
            iconShimmerLayout.setLayoutParams(layoutParams);
        } else {
            iconImageView.setVisibility(View.GONE);
        }
    }

    public void setRightIconImage(Drawable rightIconDrawable) {
        if (rightIconDrawable != null) {
            rightIconImageView.setImageDrawable(rightIconDrawable);
            rightIconImageView.setVisibility(View.VISIBLE);
        } else {
            rightIconImageView.setVisibility(View.GONE);
        }
    }

    public void setRightIconImageClickListener(View.OnClickListener listener) {
        // A non-null listener is wrapped in ClickListenerWrapper; null is passed through and
        // clears the listener.
        rightIconImageView.setOnClickListener(listener != null ? new ClickListenerWrapper(listener): listener);
    }

    public void setRoundedCapVisibility(int visibility) {
        roundedCapView.setVisibility(visibility);
    }

    public final void setSubtitleStyle(SubtitleStyle subtitleStyle) {
        subtitleView.setTextAppearance(subtitleStyle.textAppearanceRes);
    }

    public void setSubtitle(int subtitleTextRes) {
        setSubtitle(getResources().getString(subtitleTextRes));
    }

    /**
     * An empty or null subtitle makes the view INVISIBLE, which keeps its space in the layout,
     * whereas setTitle uses GONE and lets the title collapse.
     */
    public void setSubtitle(String subtitleText) {
        subtitleView.setText(subtitleText);
        if (subtitleText != null && subtitleText.length() != 0) {
            subtitleView.setVisibility(View.VISIBLE);
        } else {
            subtitleView.setVisibility(View.INVISIBLE);
        }
    }

    public void setTitle(int titleTextRes) {
        setTitle(getResources().getString(titleTextRes));
    }

    public void setTitle(String titleText) {
        titleView.setText(titleText);
        if (titleText != null && titleText.length() != 0) {
            titleView.setVisibility(View.VISIBLE);
        } else {
            titleView.setVisibility(View.GONE);
        }
    }

    public void setTitleShimmerVisibility(int visibility) {
        titleShimmerLayout.setVisibility(visibility);
    }

    public final void setTitleStyle(TitleStyle titleStyle) {
        titleView.setTextAppearance(titleStyle.textAppearanceRes);
    }

    /**
     * The constructor picks a constant by its ordinal from the styled attribute, so reordering or
     * inserting constants changes which style an XML value selects.
     */
    public enum TitleStyle {
        DEFAULT(R.style.TextAppearance_PenaltiesHeader_Title_Default),
        INVERSE(R.style.TextAppearance_PenaltiesHeader_Title_Inverse);

        public final int textAppearanceRes;

        TitleStyle(int textAppearanceRes) {
            this.textAppearanceRes = textAppearanceRes;
        }
    }

    public enum SubtitleStyle {
        DEFAULT(R.style.TextAppearance_PenaltiesHeader_Subtitle_Default),
        INVERSE(R.style.TextAppearance_PenaltiesHeader_Subtitle_Inverse),
        TERTIARY(R.style.TextAppearance_PenaltiesHeader_Subtitle_Tertiary),
        SECONDARY(R.style.TextAppearance_PenaltiesHeader_Subtitle_Secondary);

        public final int textAppearanceRes;

        SubtitleStyle(int textAppearanceRes) {
            this.textAppearanceRes = textAppearanceRes;
        }
    }
}
