/*
 * Declares suspend operations to load and update safe box filters, which are read through the
 * filters property.
 */
package safebox

import ru.melrano.mobile.feature.efs.safebox.impl.models.domain.SafeBoxFilters

interface SafeBoxRepository {

    val filters: SafeBoxFilters

    suspend fun loadFilters()

    suspend fun updateFilters()
}
