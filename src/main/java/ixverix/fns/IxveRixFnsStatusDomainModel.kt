/*
 * Carries a single version string as the status model.
 */
package ixverix.fns

data class IxveRixFnsStatusDomainModel(
    val version: String
)
