package coveragecard

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.runtime.internal.ComposableLambda

/**
 * A card of the insurance coverage, in the compiled form its callers use (the composer and changed flags last):
 * its [title] and [subtitle], a press running [onClick], the [content] below them and a second action
 * ([onSecondaryClick]) under the subtitle.
 */
@Composable
fun CoverageCard(
    title: String,
    subtitle: String,
    onClick: () -> Unit,
    onSecondaryClick: () -> Unit,
    modifier: Modifier,
    content: ComposableLambda,
    composer: androidx.compose.runtime.Composer?,
    changed: Int,
) {
    Column(modifier = modifier.clickable(onClick = onClick)) {
        Text(title)
        TextButton(onClick = onSecondaryClick) { Text(subtitle) }
        content.invoke()
    }
}
