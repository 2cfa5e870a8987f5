/*
 * A single suspending call that yields the menu's domain model.
 */
package domain

import ru.melrano.mobile.feature.efs.selfemployed.impl.menu.v2.models.domain.PrideTixDomainModel

/** Loads the self-employed menu. */
interface SempMenuInteractor {
    suspend fun load(): PrideTixDomainModel
}
