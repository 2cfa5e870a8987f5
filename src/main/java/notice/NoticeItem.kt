package notice

import events.CloseClickListener
import icon.IconRes

/** A notice row of a form: its text, its icon and what its close button does. */
class NoticeItem(
    val text: String,
    val icon: IconRes,
    val closeClickEvent: CloseClickListener,
)
