/*
 * Adapts ContentScreen.show to a three-argument function, passing data and composer through
 * unchanged and masking the changed flags with 0x0E.
 */
package activity.back

import content.ContentData
import screen.ContentScreen
import ui.ContentComposer

internal object ContentDataInvoker :
    Function3<ContentData, ContentComposer?, Int, Unit> {

    override fun invoke(contentData: ContentData, composer: ContentComposer?, changed: Int): Unit =
        ContentScreen.show(
            contentData,
            composer,
            changed and 0x0E
        )
}
