/*
 * Request body whose getter writes the id property under the JSON key id.
 */
package ru.melrano.mobile.feature.efs.loan.impl.models.data

import com.fasterxml.jackson.annotation.JsonProperty

data class LoanDetailRequestV2(@get:JsonProperty("id") val id: String)
