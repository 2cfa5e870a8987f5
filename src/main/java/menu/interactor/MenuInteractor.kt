package menu.interactor

import ru.melrano.mobile.feature.efs.selfemployed.impl.menu.v2.models.domain.PrideTixDomainModel

/** Loads and changes the menu's data for the menu screen's view model. */
interface MenuInteractor {
    /** Saves the menu's widget configuration (order and visibility), hidden widgets included. */
    suspend fun saveWidgets(widgets: List<PrideTixDomainModel.Widget>)
}
