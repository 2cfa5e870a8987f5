package actionsmodel

import kotlinx.coroutines.flow.MutableStateFlow
import requestmapper.RequestMapper
import ru.melrano.mobile.feature.efs.selfemployed.impl.menu.v2.models.domain.PrideTixDomainModel

/** The menu's actions sheet: keeps the actions screen it was given to show. */
class PrideTixActionsViewModel : RequestMapper() {
    val actionsScreen = MutableStateFlow<PrideTixDomainModel.InternalWidgetsDetails.CustomActionsData.OpenLKActionsScreen?>(null)

    fun loadActions(actionsScreen: PrideTixDomainModel.InternalWidgetsDetails.CustomActionsData.OpenLKActionsScreen) {
        this.actionsScreen.value = actionsScreen
    }
}
