/*
 * Parcelable row for coverage info; title and subtitle are required, description and currency may
 * be null, and hideDivider is a flag.
 */
package ru.melrano.mobile.feature.efs.insurance.display.contract.coverage.models.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CoverageInfoItem(
    val title: String,
    val subtitle: String,
    val description: String?,
    val currency: String?,
    val hideDivider: Boolean,
) : Parcelable
