/*
 * Collapsing toolbar layout that reads one boolean XML attribute, index 0 of the
 * collapsingToolbarLayout styleable, into measureAsUnspecified, defaulting to false.
 */
package ru.melrano.mobile.feature.efs.servicepackages.impl.presentation.workflow.view

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.appbar.CollapsingToolbarLayout
import styleable.StyleableAttributes

class ServicePackagesCollapsingToolbarLayout(context: Context, attrs: AttributeSet?) :
    CollapsingToolbarLayout(context, attrs) {

    var measureAsUnspecified: Boolean = false

    init {
        val typedArray = context.obtainStyledAttributes(attrs, StyleableAttributes.collapsingToolbarLayout, 0, 0)
        try {
            measureAsUnspecified = typedArray.getBoolean(0, false)
        } finally {
            // Recycling in finally returns the TypedArray even when reading throws.
            typedArray.recycle()
        }
    }
}
