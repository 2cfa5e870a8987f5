package listitem

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.sber.nova.composecore.utils.segment.TintableImage
import ru.sber.nova.composecore.utils.segment.Text as SegmentText

/** A self-employed list row: its title and subtitle; a tap runs [onClick] while the row is enabled. */
@Composable
fun SempListItem(
    titleText: SegmentText.TextString,
    subTitleText: SegmentText.TextString?,
    iconData: TintableImage?,
    showEnterArrow: Boolean,
    enabled: Boolean,
    onClick: () -> Unit,
) {
    Column(Modifier.clickable(enabled = enabled, onClick = onClick)) {
        Text(titleText.text.toString())
        subTitleText?.text?.toString()?.takeIf { it.isNotEmpty() }?.let { Text(it) }
    }
}
