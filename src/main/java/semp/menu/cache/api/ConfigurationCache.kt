package semp.menu.cache.api

import ru.melrano.mobile.feature.efs.selfemployed.impl.menu.v2.models.domain.PrideTixDomainModel

/** Where the self-employed menu keeps the client's widget configuration between launches. */
interface ConfigurationCache {
    /** The kept configuration; empty when none is kept. */
    suspend fun loadConfiguration(): List<PrideTixDomainModel.Widget>

    suspend fun saveConfiguration(configuration: List<PrideTixDomainModel.Widget>)
}
