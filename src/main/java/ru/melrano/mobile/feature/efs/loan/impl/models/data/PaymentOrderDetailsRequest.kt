/*
 * Jackson request body with a single id property, written through its getter.
 */
package ru.melrano.mobile.feature.efs.loan.impl.models.data

import com.fasterxml.jackson.annotation.JsonProperty

data class PaymentOrderDetailsRequest(
    @get:JsonProperty("id")
    val id: String
)
