package configuration

import ru.melrano.mobile.feature.efs.selfemployed.impl.menu.v2.models.domain.PrideTixDomainModel

/** Saves and loads the menu's widget configuration (order and visibility). */
interface ConfigurationInteractor {
    suspend fun saveWidgets(widgets: List<PrideTixDomainModel.Widget>)

    suspend fun loadWidgets(): List<PrideTixDomainModel.Widget>
}
