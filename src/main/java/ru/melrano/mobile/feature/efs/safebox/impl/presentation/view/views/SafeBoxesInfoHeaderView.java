/*
 * Header with a title and subtitle, laid out vertically and aligned to the bottom. Its text comes
 * from a SafeBoxesInfoModel, and its visibility follows an inverted mask alpha.
 */
package ru.melrano.mobile.feature.efs.safebox.impl.presentation.view.views;

import androidx.core.math.MathUtils;

import ru.melrano.mobile.feature.efs.safebox.impl.R;
import safebox.models.SafeBoxesInfoModel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

public class SafeBoxesInfoHeaderView extends LinearLayout {

    public final TextView subtitleView;

    public final TextView titleView;

    public SafeBoxesInfoHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater.from(getContext()).inflate(R.layout.safe_boxes_info_header_view, this, true);

        setOrientation(LinearLayout.VERTICAL);
        setGravity(Gravity.BOTTOM);

        final int hp = getResources()
                .getDimensionPixelSize(R.dimen.efs_safe_box_info_header_padding);
        // Horizontal padding comes from a dimension resource on both sides, and top and bottom
        // padding are zero.
        setPadding(hp, 0, hp, 0);

        titleView = findViewById(R.id.safe_box_info_header_title);
        subtitleView = findViewById(R.id.safe_box_info_header_subtitle);
    }

    public void setContentMaskAlpha(final float alpha) {
        // The mask alpha is inverted and clamped: 0.25 gives a text alpha of 0.75, 0 gives full
        // opacity, and 1 or more gives 0, which hides both views with GONE.
        final float changed = MathUtils.clamp(1F - alpha, 0f, 1f);
        if (changed > 0f) {
            titleView.setVisibility(VISIBLE);
            subtitleView.setVisibility(VISIBLE);
            titleView.setAlpha(changed);
            subtitleView.setAlpha(changed);
        } else {
            titleView.setVisibility(GONE);
            subtitleView.setVisibility(GONE);
        }
    }

    public void setSafeBoxesInfo(final SafeBoxesInfoModel info) {
        // info must not be null, because its fields are read directly.
        titleView.setText(info.title);
        subtitleView.setText(info.subtitle);
    }
}
