/*
 * Holds one order entry of a loan list, which Jackson fills through the annotated property
 * setters.
 */
package ru.melrano.mobile.feature.efs.loan.impl.models.data

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Unknown JSON keys are skipped, and absent keys keep their defaults of empty strings and false.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class LoanListOrder(
    @set:JsonProperty("id")
    var id: String = "",

    @set:JsonProperty("title")
    var title: String = "",

    @set:JsonProperty("orderType")
    var orderType: String = "",

    @set:JsonProperty("periodPaymentMessage")
    var periodPaymentMessage: String = "",

    @set:JsonProperty("isClickable")
    var isClickable: Boolean = false,
)
