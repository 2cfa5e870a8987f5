/*
 * Resets the actions state when ActionsView invokes its trailing callback.
 */
package ru.melrano.mobile.feature.efs.selfemployed.impl.menu.v2.presentation.actions

import bottomsheet.ActionsState

internal suspend fun resetState(
    model: ActionsState,
) {
    model.reset()
}
