/*
 * Parcelable data for a point-of-sale start-flow widget; the loan amount and status may be null,
 * and startFlowParams carries string key-value parameters.
 */
package ru.melrano.mobile.feature.efs.pointofsale.api.models.presentation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.math.BigDecimal

@Parcelize
data class PointOfSaleStartFlowWidgetBean(

    val title: String,

    val statusName: String,

    val loanAmount: BigDecimal?,

    val startFlowParams: Map<String, String>,

    val status: String?
) : Parcelable
