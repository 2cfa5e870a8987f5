package Cd2

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTag

/** Compiled-form semantics of the onboarding's title-and-value field: its test tag. */
class TitleValueFieldTestTag(private val id: Int) : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.testTag = "LinkSection"
    }
}
