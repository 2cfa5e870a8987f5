// Stand-in for ru.sber.nova.components.icon.Icon (Nova design system, outside library).
package ru.sber.nova.components.icon

import androidx.annotation.DrawableRes

/** A design-system icon, given by its drawable resource. */
data class Icon(@DrawableRes val resId: Int)
