/*
 * Applies accessibility semantics: the content description is always set. Only when hasClickAction
 * is true is traversal index 0 set and onClick registered as the click action.
 */
package app.compose.render

import wrappers.OnClickWrapper
import semantics.SemanticsScope
import semantics.setClickAction
import semantics.setContentDescription
import semantics.setTraversalIndex

class SemanticsTextSetter(
    private val contentDescription: String,
    private val onClick: () -> Unit,
    private val hasClickAction: Boolean
) : (SemanticsScope) -> Unit {

    override fun invoke(scope: SemanticsScope) {
        setContentDescription(scope, contentDescription)
        if (hasClickAction) {
            setTraversalIndex(scope, 0)
            setClickAction(scope, null, OnClickWrapper(onClick, 15))
        }
    }
}
