/*
 * Holds one info row: an optional icon resource and a title.
 */
package infostack

import ru.sber.nova.composecore.utils.segment.Image
import ru.sber.nova.composecore.utils.segment.Text

data class InfoStackItem(
    val icon: Image.ImageRes?,
    val title: Text.TextString
) {

    /**
     * The hash combines title and icon, using 0 when there is no icon, which agrees with the data
     * class equality over both fields.
     */
    override fun hashCode(): Int = title.hashCode() * 31 + (icon?.hashCode() ?: 0)

    override fun toString(): String = "InfoStackItem(title=$title, icon=$icon)"
}
