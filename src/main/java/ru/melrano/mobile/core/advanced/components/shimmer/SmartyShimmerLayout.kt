package ru.melrano.mobile.core.advanced.components.shimmer

import android.content.Context
import android.util.AttributeSet
import ru.melrano.mobile.core.view.TextShimmerLayout

/** The shimmer placeholder of the design system's components; see [TextShimmerLayout]. */
open class SmartyShimmerLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : TextShimmerLayout(context, attrs, defStyleAttr)
