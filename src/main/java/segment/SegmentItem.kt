package segment

import ru.sber.nova.composecore.utils.segment.Image

/** One option of a segmented control: its id, icon, selection and the text read by talk-back. */
data class SegmentItem(
    val id: String,
    val imageIcon: Image,
    val isSelected: Boolean,
    val talkBackIcon: String,
)
