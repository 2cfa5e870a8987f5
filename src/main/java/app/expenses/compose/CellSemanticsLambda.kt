/*
 * A function object whose kind selects the action it performs on its receiver. Kind 0 sets a fixed
 * test tag and, when text is present, a content description. Kind 1 sets the description and
 * requires non-null text. Every other kind adds text to an analytics builder. The receiver must
 * match the kind, or the cast throws.
 */
package app.expenses.compose

import analytics.WorkflowAnalyticsBuilder
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

class CellSemanticsLambda(
    val text: String?,
    val kind: Int
) : (Any?) -> Unit {
    override fun invoke(receiver: Any?) {
        when (kind) {
            0 -> {
                val semantics = receiver as SemanticsPropertyReceiver
                semantics.testTag = "cell_rich_base"
                if (text != null) {
                    semantics.contentDescription = text
                }
            }
            1 -> {
                val semantics = receiver as SemanticsPropertyReceiver
                // The !! operator throws if text is null, so kind 1 needs non-null text.
                semantics.contentDescription = text!!
            }
            else -> {
                val analytics = receiver as WorkflowAnalyticsBuilder
                analytics.add(text)
            }
        }
    }
}
