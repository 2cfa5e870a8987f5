package D60

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import ru.sber.nova.composecore.utils.segment.DisplayText

/** Compiled-form semantics of the onboarding's title: a heading read out as the title's description. */
class TitleHeadingSemantics(private val title: DisplayText, private val id: Int) : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.heading()
        receiver.contentDescription = title.b ?: title.a
    }
}
