package ru.melrano.mobile.feature.efs.selfemployed.impl.about.models.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Groups both function blocks; neither part may be null.
 */
@Parcelize
data class SempAboutScreenInfoSection(
    val mainFunctions: SempAboutScreenInfoMainFunctions,
    val moreFunctions: SempAboutScreenInfoMoreFunctions
): Parcelable
