/*
 * Image view that, after normal measuring, rewrites one dimension from the other using an aspect
 * ratio read from its layout attributes. A ratio that is missing, zero or negative leaves the
 * measured size unchanged.
 */
package ru.melrano.mobile.feature.efs.servicepackages.impl.presentation.workflow.widget.image;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import imageattrs.StyleableAttributes;

/**
 * Изображение с заданным соотношением сторон (если соотношение указано в атрибутах разметки).
 */
public class AspectRatioImageView extends AppCompatImageView {

    public float aspectRatio = -1;

    public AspectRatioImageView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        if(attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, StyleableAttributes.ASPECT_RATIO_IMAGE_VIEW, 0, 0);
            // Defaults to -1 when the attribute is absent, and onMeasure treats any value of 0 or
            // less as turned off.
            this.aspectRatio = typedArray.getFloat(0, -1);
            typedArray.recycle();
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (this.aspectRatio <= 0) {
            return;
        }
        int dstWidth = getMeasuredWidth();
        int dstHeight = getMeasuredHeight();
        // With both sides measured as 0 there is nothing to scale from, so the size stays 0 by 0.
        if (dstWidth == 0 && dstHeight == 0) {
            return;
        }
        // A positive width wins: width 300 and ratio 1.5 give height 200. Only when width is 0 is
        // the width derived instead, so height 200 gives width 300.
        if(dstWidth > 0) {
            dstHeight = (int) ((float) dstWidth / this.aspectRatio);
        } else {
            dstWidth = (int) ((float) dstHeight * this.aspectRatio);
        }
        setMeasuredDimension(dstWidth, dstHeight);
    }
}
