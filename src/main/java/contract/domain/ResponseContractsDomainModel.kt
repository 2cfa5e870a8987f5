/*
 * Contracts response with a success flag, optional messages, contracts of unspecified element type
 * and an optional consent.
 */
package contract.domain

import ru.melrano.mobile.core.efs.models.data.EfsMessage

data class ResponseContractsDomainModel(
    val isSuccess: Boolean,
    val messages: List<EfsMessage>?,
    val contracts: ArrayList<*>?,
    val consentState: InsuranceConsentDomainModel?
)
