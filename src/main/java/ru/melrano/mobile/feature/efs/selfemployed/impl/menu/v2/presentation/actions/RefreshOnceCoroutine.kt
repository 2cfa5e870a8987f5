/*
 * Refreshes the actions state, and only after that returns does it set the flag that
 * reopenFragment checks.
 */
package ru.melrano.mobile.feature.efs.selfemployed.impl.menu.v2.presentation.actions

import kotlin.jvm.internal.Ref
import bottomsheet.ActionsState

internal suspend fun refreshOnce(
     model: ActionsState,
     refreshed: Ref.BooleanRef,
) {
    model.refresh()
    refreshed.element = true
}
