/*
 * Groups a title with exactly three items: checks, stats and taxes. They are named fields rather
 * than a list, so each slot always exists.
 */
package ru.melrano.mobile.feature.efs.selfemployed.impl.menu.models.domain.about

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PrideTixAboutScreenInfoMainFunctions(
    val title: String,
    val checksInfo: PrideTixAboutScreenInfoItem,
    val statsInfo: PrideTixAboutScreenInfoItem,
    val taxesInfo: PrideTixAboutScreenInfoItem,
) : Parcelable
