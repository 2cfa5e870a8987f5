package app.header.image

import androidx.annotation.AttrRes

/**
 * The header's toolbar style (the widget's "style" property): the theme colour of the home button
 * while the toolbar lies over the image. The binder falls back to [DARK].
 */
internal enum class ToolbarStyle(val key: String, @AttrRes val colorAttr: Int) {
    DARK("dark", R.attr.textColor),
    LIGHT("light", R.attr.textColorOnGradient),
}
