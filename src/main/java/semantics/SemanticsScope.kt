package semantics

import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick

/** The receiver of a semantics block, under the name the compiled code uses. */
typealias SemanticsScope = SemanticsPropertyReceiver

/** Where an element comes in the accessibility traversal order; lower comes first. */
val TraversalIndex = SemanticsPropertyKey<Float>("traversalIndex")

fun setContentDescription(scope: SemanticsScope, description: String) {
    scope.contentDescription = description
}

fun setTraversalIndex(scope: SemanticsScope, index: Int) {
    scope[TraversalIndex] = index.toFloat()
}

/** Makes the element clickable for accessibility services: [action] runs on a click. */
fun setClickAction(scope: SemanticsScope, label: String?, action: () -> Boolean) {
    scope.onClick(label, action)
}
