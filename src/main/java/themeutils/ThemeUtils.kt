package themeutils

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import theme.ColorResolver

/** The drawable of [drawableRes] in this context's theme. */
fun Context.getDrawableCompat(@DrawableRes drawableRes: Int): Drawable? = ContextCompat.getDrawable(this, drawableRes)

/** The theme's selectable item background (the touch feedback of a clickable view); 0 where the theme sets none. */
fun Context.selectableBackgroundRes(): Int = ColorResolver.resolveResourceId(android.R.attr.selectableItemBackground, this)

/** The colour that theme attribute [this] holds in [context]'s theme. */
fun Int.resolveColor(context: android.content.Context): Int = ColorResolver.resolveColor(this, context)
