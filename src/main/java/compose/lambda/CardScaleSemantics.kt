/*
 * Semantics block, shared as one object, that tags its receiver "card_base_scale" for cards.
 */
package compose.lambda

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTag

internal object CardScaleSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.testTag = "card_base_scale"
    }
}
