package notificationcontent

import status.ContentItemStyle

/** The styles of a notification status item, as the status list's adapter names them. */
object ContentItemType {
    @JvmField
    val SIMPLE: ContentItemStyle = ContentItemStyle.SIMPLE

    @JvmField
    val LABELED: ContentItemStyle = ContentItemStyle.LABELED
}
