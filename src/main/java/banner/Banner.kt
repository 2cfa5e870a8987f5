/*
 * Holds a full-screen banner's state: title and description, optional image and button text, and
 * its scale flags.
 */
package banner

import ru.sber.nova.composecore.utils.segment.Image
import ru.sber.nova.composecore.utils.segment.Text
import spec.SpecFlags

/** A full-screen banner (empty or error state). */
object Banner {
    data class State(
        val title: Text,
        val description: Text,
        val imageSource: Image?,
        val buttonText: Text?,
        val scaleFactor: SpecFlags,
    )
}
