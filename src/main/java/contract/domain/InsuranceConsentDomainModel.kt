/*
 * One consent entry, identified by id, with a title and an optional description.
 */
package contract.domain

data class InsuranceConsentDomainModel(
    val id: String,
    val title: String,
    val description: String?
)
