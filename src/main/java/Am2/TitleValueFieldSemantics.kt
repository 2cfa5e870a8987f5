package Am2

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import ru.sber.nova.composecore.utils.segment.DisplayText

/** Compiled-form semantics of the onboarding's title-and-value field: read out as title then value. */
class TitleValueFieldSemantics(private val id: Int, private val title: DisplayText, private val value: DisplayText) :
    Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = "${title.b ?: title.a}, ${value.b ?: value.a}"
    }
}
