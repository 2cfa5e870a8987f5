// Plain stand-in: the transfers' common views are not in this app; a list that shows its rows, without swiping.
package ru.melrano.mobile.efs.transfers.common.presentation

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

/** A list whose rows can be swiped open to their menus. */
class SwipableRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : RecyclerView(context, attrs)
