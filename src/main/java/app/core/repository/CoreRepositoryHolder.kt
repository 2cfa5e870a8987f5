/*
 * Holds a CoreRepository instance and marks it with the Marker interface.
 */
package app.core.repository

import corerepository.CoreRepository
import app.lifecycle.Marker

class CoreRepositoryHolder(val coreRepository: CoreRepository) : Marker {
    private val verifiedPaymentsPackages = HashMap<String, Any>()
}
