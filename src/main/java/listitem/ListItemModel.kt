package listitem

import android.view.View
import visual.IconRes
import visual.ImageStyle
import visual.ThemeAttr

/**
 * A row of a design-system list: a title and subtitle, a leading image, and what a tap on it does.
 * [dividerVisibility] is the visibility of the divider under the row.
 */
data class ListItemModel(
    val title: String,
    val subtitle: String?,
    val leadingImage: IconRes?,
    val imageStyle: ImageStyle?,
    val titleMaxLines: Int,
    val subtitleTextColor: ThemeAttr?,
    val dividerVisibility: Int,
    val onClick: View.OnClickListener?,
)
