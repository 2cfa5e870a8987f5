/*
 * Builds a compound view that inflates a fixed layout of icon, title, subtitle, value, seek bar
 * and min and max labels, and keeps direct references to each child. The constructor reads initial
 * values from XML attributes and passes them through the same public setters used at run time, so
 * XML and code share one set of visibility rules. The icon hides when it has no drawable and the
 * subtitle hides when its text is null. The seek bar's range and position are set directly, and
 * callers can attach their own change listener.
 */
package ru.melrano.mobile.feature.efs.pointofsale.impl.presentation.view.sliderselect

import compat.DrawableProvider
import app.attrs.StyleableIds
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import ru.melrano.mobile.feature.efs.pointofsale.R
import textutils.isNotNullNorEmpty

class PosSeekbarReadonlyField(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs, 0) {

    private val iconView: ImageView
    private val titleView: TextView
    private val subtitleView: TextView
    private val valueView: TextView
    private val seekBar: SeekBar
    private val minValueView: TextView
    private val maxValueView: TextView

    init {
        // With attachToRoot set to true, this layout becomes the parent of the inflated views, so
        // the findViewById calls below find them.
        LayoutInflater.from(context).inflate(
            R.layout.pos_seekbar_readonly_field,
            this,
            true
        )

        iconView = findViewById(R.id.icon)
        titleView = findViewById(R.id.title)
        subtitleView = findViewById(R.id.subtitle)
        valueView = findViewById(R.id.value)
        seekBar = findViewById(R.id.seekbar)
        minValueView = findViewById(R.id.min_value)
        maxValueView = findViewById(R.id.max_value)

        // Устанавливаем атрибуты
        var iconImage: Drawable? = null
        var iconContentDescription: String? = null
        var titleText: String? = null
        var subtitleText: String? = null
        var minValueText: String? = null
        var maxValueText: String? = null
        var maxValue: Int
        var seekbarProgress: Int

        // Attributes are read by position in StyleableIds.attrIds. A missing string or drawable
        // attribute gives null, and a missing max or progress falls back to 100 or 10.
        val a = getContext().obtainStyledAttributes(attrs, StyleableIds.attrIds)
        try {
            iconImage = a.getDrawable(0)
            maxValue = a.getInt(1, DEFAULT_MAX_VALUE)
            seekbarProgress = a.getInt(2, DEFAULT_PROGRESS)
            subtitleText = a.getString(7)
            titleText = a.getString(3)
            iconContentDescription = a.getString(6)
            minValueText = a.getString(5)
            maxValueText = a.getString(4)
        } finally {
            // Recycling in finally returns the TypedArray even if one of the reads throws.
            a.recycle()
        }

        setIconImage(iconImage)
        setSubtitleText(subtitleText)
        setTitleText(titleText)

        setMinValueText(minValueText)
        setMaxValueText(maxValueText)
        // Max is set before progress because SeekBar clamps progress to its current max. For
        // example, with max 200 and progress 150, setting the progress first against an earlier
        // max of 100 would store 100.
        maxValue.let {
            setMaxValue(it)
        }
        seekbarProgress.let {
            this.seekbarProgress = it
        }

        setIconContentDescription(iconContentDescription)
    }

    // Геттеры/сеттеры

    val icon: Drawable?
        get() = iconView.drawable

    fun setIconImage(drawable: Drawable?) {
        // A null drawable hides the icon instead of leaving an empty ImageView in the layout.
        if (drawable != null) {
            iconView.visibility = VISIBLE
            iconView.setImageDrawable(drawable)
        } else {
            iconView.visibility = GONE
        }
    }

    fun setIconImage(resId: Int) {
        // Resource id 0 means no icon and hides it. Any other id is resolved through
        // DrawableProvider and then shown.
        if (resId != 0) {
            setIconImage(DrawableProvider.getDrawable(getContext(), resId))
            iconView.visibility = VISIBLE
        } else {
            iconView.visibility = GONE
        }
    }

    fun setIconContentDescription(contentDescription: String?) {
        iconView.contentDescription = contentDescription
        // A null or empty description marks the icon as not important for accessibility, so
        // accessibility services skip an unlabeled image.
        if (contentDescription.isNotNullNorEmpty()) {
            iconView.importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_YES
        } else {
            iconView.importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_NO
        }
    }

    fun setIconContentDescription(resId: Int) {
        // Unlike the String overload, this overload always marks the icon as important for
        // accessibility.
        iconView.importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_YES
        iconView.contentDescription = context.getString(resId)
    }

    val titleText: String
        get() = titleView.text.toString()

    fun setTitleText(text: String?) {
        titleView.text = text
    }

    fun setTitleText(resId: Int) {
        titleView.setText(resId)
    }

    fun setSubtitleText(text: String?) {
        subtitleView.text = text

        // Only null hides the subtitle. An empty string still leaves it visible.
        if (text != null) {
            subtitleView.visibility = VISIBLE
        } else {
            subtitleView.visibility = GONE
        }
    }

    fun setSubtitleText(resId: Int) {
        // Any resource id makes the subtitle visible.
        subtitleView.visibility = VISIBLE
        subtitleView.setText(resId)
    }

    fun setMinValueText(text: String?) {
        minValueView.text = text
    }

    fun setMaxValueText(text: String?) {
        maxValueView.text = text
    }

    /**
     * Reads and writes go straight to the SeekBar, which clamps the value to its range. The change
     * is applied without animation.
     */
    var seekbarProgress: Int
        get() = seekBar.progress
        set(progress) {
            seekBar.setProgress(progress, false /*animate*/)
        }

    fun setValueText(text: String) {
        valueView.text = text
    }

    fun setMaxValue(maxValue: Int) {
        seekBar.max = maxValue
    }

    fun setOnSeekBarChangeListener(listener: SeekBar.OnSeekBarChangeListener?) {
        seekBar.setOnSeekBarChangeListener(listener)
    }

    companion object {
        private const val DEFAULT_MAX_VALUE = 100
        private const val DEFAULT_PROGRESS = 10
    }
}
