package configuration

import ru.melrano.mobile.feature.efs.selfemployed.impl.menu.v2.models.domain.PrideTixDomainModel

/** The menu's widget configuration as last saved on this device. */
interface ConfigCacheInteractor {
    suspend fun getCachedWidgets(): List<PrideTixDomainModel.Widget>
}
