package ru.melrano.mobile.feature.advformats.api.presentation.banners

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The advertising formats feature's banner view, placed in layouts (the loan info sheet maps it
 * but binds nothing to it); it shows what is added to it.
 */
class AdvFormatsBanner @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs)
