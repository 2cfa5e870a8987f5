package colors

import androidx.compose.ui.graphics.Color

/** The colours of a segment's icon card, as packed colour values. */
object SegmentColors {
    @JvmField
    val background: Long = Color(0xFFF2F2F5).value.toLong()

    @JvmField
    val icon: Long = Color(0xFF107F3A).value.toLong()
}
