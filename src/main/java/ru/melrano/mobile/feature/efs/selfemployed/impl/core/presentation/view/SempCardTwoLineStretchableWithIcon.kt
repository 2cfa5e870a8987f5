/*
 * Builds a clickable card with an icon and a title that may wrap over several lines, filled either
 * from XML attributes or through setters. The constructor inflates the layout, reads the icon,
 * icon description, title and optional tint from styled attributes with a theme style as fallback,
 * then adds a selectable foreground and an accessibility delegate given the icon and title views.
 * Setters called later change the same two views, and setIconContentDescription also decides
 * whether the icon is exposed to accessibility services.
 */
package ru.melrano.mobile.feature.efs.selfemployed.impl.core.presentation.view

import accessibility.CardAccessibilityDelegate
import accessibilityutils.AccessibilityUtils
import android.content.Context
import android.graphics.ColorFilter
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.cardview.widget.CardView
import colorfilters.createColorFilter
import ru.sberbankmobile.comp.sberbank_mobile_feature.semp.inner.R
import themeutils.getDrawableCompat
import theme.ColorResolver.resolveColorAttr
import themeutils.selectableBackgroundRes

/**
 * Карточка с иконкой и двумя линиями текста. Текст может тянуться на несколько
 * линий
 */
internal class SempCardTwoLineStretchableWithIcon @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : CardView(
    context, attrs, R.style.Widget_Semp_CardTwoLineStretchableWithIcon
) {
    private val iconView: ImageView
    private val titleView: TextView

    init {
        inflate(context, R.layout.comp_sberbank_mobile_feature_semp_view_card_two_line_stretchable_with_icon, this)
        radius = context.resources.getDimension(R.dimen.design_default_radius)
        iconView = findViewById(R.id.iconView)
        titleView = findViewById(R.id.titleView)
        // Attributes not set in XML come from the AppTheme_Widget_TwoLineStretchableIcon style
        // passed as default; recycle in finally releases the array even if a setter throws.
        context.obtainStyledAttributes(
            attrs,
            R.styleable.SempCardTwoLineStretchableWithIcon,
            0,
            R.style.AppTheme_Widget_TwoLineStretchableIcon
        ).apply {
            try {
                setIcon(getDrawable(R.styleable.SempCardTwoLineStretchableWithIcon_iconDrawable))
                setIconContentDescription(getString(R.styleable.SempCardTwoLineStretchableWithIcon_iconContentDescription))
                setTitleText(getText(R.styleable.SempCardTwoLineStretchableWithIcon_titleText))
                // The tint is applied only when the attribute has a value, so without it the
                // drawable keeps its own colours.
                if (hasValue(R.styleable.SempCardTwoLineStretchableWithIcon_iconImageTint)) {
                    setIconImageColor(
                        getColor(
                            R.styleable.SempCardTwoLineStretchableWithIcon_iconImageTint,
                            resolveColorAttr(androidx.appcompat.R.attr.colorControlNormal, context)
                        )
                    )
                }
            } finally {
                recycle()
            }
        }
        // Being clickable with the theme's selectable background as foreground gives touch
        // feedback drawn over the card's content.
        isClickable = true
        foreground = context.getDrawableCompat(context.selectableBackgroundRes())
        // The delegate receives the icon view, a one-item list with the title view and a divider
        // string for TalkBack.
        AccessibilityUtils.setAccessibilityDelegate(
            this,
            CardAccessibilityDelegate(
                talkBackDividerText = resources.getString(ru.sberbankmobile.comp.sberbank_mobile_feature.semp.inner.R.string.comp_sberbank_mobile_feature_semp_accessibilityTalkBack_divider),
                iconView = iconView,
                titleViews = listOf(titleView)
            )
        )
    }

    fun setIcon(iconDrawable: Drawable?) = iconView.setImageDrawable(iconDrawable)
    /**
     * A resource id of 0 is ignored and the current icon stays, so setIcon(0) changes nothing and
     * returns Unit.
     */
    fun setIcon(@DrawableRes iconDrawableRes: Int) = if (iconDrawableRes != 0) {
        setIcon(context.getDrawableCompat(iconDrawableRes))
    } else {
        Unit
    }

    /**
     * SRC_IN replaces the icon's colours with the tint while keeping its alpha, so the shape keeps
     * its outline and takes one flat colour.
     */
    private fun setIconImageColor(@ColorInt iconTintColor: Int) = iconView.setColorFilter(
        iconTintColor, PorterDuff.Mode.SRC_IN,
    )

    fun setIconTintImageColor(@ColorInt iconTintColor: Int) = iconView.setColorFilter(
        createColorFilter(
            if (iconTintColor == 0) {
                androidx.appcompat.R.attr.colorControlNormal
            } else iconTintColor, context
        )
    )

    /**
     * Passing null clears any colour filter set earlier.
     */
    fun setIconTintImageColor(iconTintColor: ColorFilter?) =
        iconView.setColorFilter(iconTintColor)

    /**
     * Устанавливаем описание иконки. Скрываем иконку от средств доступности, если описание пустое
     */
    fun setIconContentDescription(iconContentDescription: CharSequence?) {
        iconView.contentDescription = iconContentDescription

        // Null, empty or whitespace-only text marks the icon as not important for accessibility;
        // for example "  " hides it, while "Photo" exposes it.
        iconContentDescription?.takeIf { !it.isBlank() && it.isNotEmpty() }?.let {
            iconView.importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_YES
        } ?: run {
            iconView.importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_NO
        }
    }

    fun setIconVisibility(visibility: Int) {
        iconView.visibility = visibility
    }

    fun setTitleText(titleText: CharSequence?) = titleView.setText(titleText)

    fun setTitleText(@StringRes titleTextRes: Int) = titleView.setText(titleTextRes)

    /**
     * Changes what accessibility services read for the title without changing the visible text.
     */
    fun setTitleContentDescription(titleContentDescription: CharSequence?) {
        titleView.contentDescription = titleContentDescription
    }
}
