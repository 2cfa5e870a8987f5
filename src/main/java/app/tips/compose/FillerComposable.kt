/*
 * Composable body that renders IndexedItem.Content for key1, using change flags derived from
 * index.
 */
package app.tips.compose

import androidx.compose.foundation.layout.i
import androidx.compose.ui.Modifier
import g4.j_2
import listitems.IndexedItem

object FillerComposable : (Int, Function1<*, *>, j_2, Int) -> Unit {
    override fun invoke(key1: Int, content1: Function1<*, *>, composer: j_2, index: Int) {
        var changed = index
        if ((changed and 6) == 0) {
            changed = changed or (if (composer.j(key1)) 4 else 2)
        }
        // Nothing changed and composition can be skipped
        if ((changed and 0x83) == 130 && composer.a()) {
            composer.e()
        } else {
            IndexedItem.Content(key1, 6, 0, i.e(Modifier, 1.0f), composer)
        }
    }
}
