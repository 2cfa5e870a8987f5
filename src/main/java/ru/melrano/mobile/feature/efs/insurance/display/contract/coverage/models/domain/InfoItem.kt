/*
 * Parcelable row like CoverageInfoItem but with no description: title, subtitle, nullable currency
 * and a divider flag.
 */
package ru.melrano.mobile.feature.efs.insurance.display.contract.coverage.models.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class InfoItem(
    val title: String,
    val subtitle: String,
    val currency: String?,
    val hideDivider: Boolean,
) : Parcelable
