/*
 * Parcelable bundle of two titled lists, InfoItem rows and an ArrayList of CoverageInfoItem, plus
 * contract title and type strings.
 */
package ru.melrano.mobile.feature.efs.insurance.display.contract.coverage.models.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CoverageRisks(
    val title: String,
    val infoItems: List<InfoItem>,
    val coverageInfoTitle: String,
    val coverageInfoItems: ArrayList<CoverageInfoItem>,
    val contractTitle: String,
    val type: String
) : Parcelable
