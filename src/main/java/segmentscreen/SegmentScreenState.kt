package segmentscreen

import ru.sber.nova.composecore.utils.segment.Image

/** What the segment screen shows. */
sealed class SegmentScreenState {
    /** The loaded segment: its icon, title and subtitle. */
    class Content(val icon: Image, val title: String, val subtitle: String) : SegmentScreenState()
}
