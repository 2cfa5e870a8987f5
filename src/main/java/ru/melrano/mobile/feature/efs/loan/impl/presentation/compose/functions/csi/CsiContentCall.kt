package ru.melrano.mobile.feature.efs.loan.impl.presentation.compose.functions.csi

import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.platform.AbstractComposeView

private typealias CsiLambda = CsiContent

/** Draws [view]'s survey card through its compiled content lambda. */
internal fun CsiContent(view: AbstractComposeView) =
    invokeComposable(CsiLambda(view as LoanCSIView), currentComposer, 0)
