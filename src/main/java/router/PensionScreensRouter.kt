package router

import analytics.event.SourceBase
import app.structure.CardModel
import observers.stateObserver
import pensionsviewmodel.PensionsScreenState
import ru.melrano.mobile.feature.efs.insurance.pension.impl.presentation.details.pensions.activity.PensionsActivity

/** Navigates between the pension screens kept in [state]. */
class PensionScreensRouter(val state: PensionsScreenState)

/**
 * Carries out a card pressed on a pension screen: a card whose id names one of the screens opens
 * that screen in [activity]; other cards leave the screen as it is.
 */
suspend fun PensionScreensRouter.routerAction(source: SourceBase, activity: PensionsActivity, card: CardModel) {
    val screenId = card.id ?: return
    if (screenId !in state.screens) return
    state.currentScreenId = screenId
    activity.stateObserver(state)
}
