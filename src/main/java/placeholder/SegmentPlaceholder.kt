package placeholder

import androidx.compose.ui.graphics.Color

/** What a segment shows until its pictures have loaded: a plain area in the segment frame's placeholder colour. */
object SegmentPlaceholder {
    val color = Color(0xFFECECEB)
}
