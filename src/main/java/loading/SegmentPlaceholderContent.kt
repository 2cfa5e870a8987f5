/*
 * Draws a segment's placeholder as one box spanning the available width, filled with the
 * placeholder's colour and shimmering only while animated is true.
 */
package loading

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import placeholder.SegmentPlaceholder
import shimmer.shimmer

/** Shows [placeholder] across the width, shimmering while [animated]. */
@Composable
fun showPlaceholder(placeholder: SegmentPlaceholder, animated: Boolean) {
    Box(modifier = Modifier.fillMaxWidth().background(placeholder.color).shimmer(animated))
}
