package listitems

import android.view.View
import blocks.BlockViewModel
import visual.IconRes

/**
 * A row of a details list: its [title] over its [value], with an optional [hint] (a spoken or
 * explained form of the value). The other parts are passed as the callers give them.
 */
class DetailItemModel(
    val value: String,
    val subValue: String,
    val title: String,
    val icon: IconRes?,
    val onClick: ((View) -> Any?)?,
    val contentDescription: String?,
    val iconVisibility: Int,
    val hint: String?,
    val type: Int,
    val tag: Any?,
) : BlockViewModel()

/** A button row of a details list: its [text] and [icon]; a tap runs [onClick]. */
class ButtonItemModel(
    val text: String,
    val icon: IconRes,
    val style: Int,
    val onClick: (View) -> Any?,
    val viewId: Int,
) : BlockViewModel()
