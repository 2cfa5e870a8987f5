/*
 * Request body that serializes the id property under the JSON key loanId.
 */
package ru.melrano.mobile.feature.efs.loan.impl.models.data

import com.fasterxml.jackson.annotation.JsonProperty

data class LoanDetailMortgageRequest(@get:JsonProperty("loanId") val id: String)
