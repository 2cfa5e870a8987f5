package fields

import android.view.View
import blocks.BlockViewModel

/**
 * A list block showing a line of text: its [title] in the text style [titleStyle], the divider
 * under it shown or not by [dividerVisibility], and [onClick] run when it is tapped (where given).
 */
class TextFieldViewModel(
    val title: String,
    val titleStyle: Int = 0,
    val dividerVisibility: Int = View.VISIBLE,
    val onClick: View.OnClickListener? = null,
) : BlockViewModel()
