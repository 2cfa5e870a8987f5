/*
 * Builds a CollapseContent from the view, which must be a LoanCollapseView or the cast throws, and
 * invokes it in the current composition.
 */
package ru.melrano.mobile.feature.efs.loan.impl.presentation.compose.functions.collapse

import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.platform.AbstractComposeView

private typealias CollapseLambda = CollapseContent

/** Draws [view]'s collapse block through its compiled content lambda. */
internal fun CollapseContent(view: AbstractComposeView) =
    invokeComposable(CollapseLambda(view as LoanCollapseView), currentComposer, 0)
