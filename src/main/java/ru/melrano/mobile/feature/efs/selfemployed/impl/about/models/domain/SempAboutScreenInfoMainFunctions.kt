package ru.melrano.mobile.feature.efs.selfemployed.impl.about.models.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Main block always holds exactly three items: checks, stats and taxes.
 */
@Parcelize
data class SempAboutScreenInfoMainFunctions(
    val title: String,
    val checksInfo: SempAboutScreenInfoItem,
    val statsInfo: SempAboutScreenInfoItem,
    val taxesInfo: SempAboutScreenInfoItem
): Parcelable
