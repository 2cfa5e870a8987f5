/*
 * Removes the actions fragment only when refreshOnce has finished, the state reports READY, and
 * the state is not empty. In every other case the fragment stays.
 */
package ru.melrano.mobile.feature.efs.selfemployed.impl.menu.v2.presentation.actions

import kotlin.jvm.internal.Ref
import bottomsheet.ActionsState
import bottomsheet.ActionsStatus

internal fun reopenFragment(
     refreshed: Ref.BooleanRef,
     model: ActionsState,
     fragment: PrideTixActionsFragment,
) {
    if (refreshed.element) {
        if (model.status() == ActionsStatus.READY) {
            if (!model.isEmpty) {
                PrideTixActionsFragment.removeActionsFragment(fragment = fragment)
            }
        }
    }
}
