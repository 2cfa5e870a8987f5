// Plain stand-in: the transfers' common views are not in this app; a row that shows its content, without swiping.
package ru.melrano.mobile.efs.transfers.common.presentation

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** A row whose content can be swiped aside to show its menu underneath. */
class SwipableMenuLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs)
