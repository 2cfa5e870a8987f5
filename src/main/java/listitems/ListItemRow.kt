/*
 * Draws a tappable list row in Compose: the whole full-width column takes the click, the text is
 * resolved against the current context and padded, and a start-inset divider follows only when
 * isShowSeparator is set.
 */
package listitems

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import ru.sber.nova.composecore.utils.segment.Text as DesignText

/** A tappable list row showing text, with a separator line under it when asked. */
@Composable
fun ListItem(
    text: DesignText,
    onClick: () -> Unit,
    layoutModifier: Modifier = Modifier,
    isShowSeparator: Boolean = false,
) {
    Column(modifier = layoutModifier.fillMaxWidth().clickable(onClick = onClick)) {
        Text(
            text = text.resolve(LocalContext.current).toString(),
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 12.dp),
        )
        // The divider sits inside the clickable Column, so tapping the separator also runs
        // onClick.
        if (isShowSeparator) HorizontalDivider(modifier = Modifier.padding(start = 16.dp))
    }
}
