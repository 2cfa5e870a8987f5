/*
 * Parcelable pair joining the main and more functions groups; it fills the infoSection of
 * SempAboutScreen.
 */
package ru.melrano.mobile.feature.efs.selfemployed.impl.about.models.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SempAboutScreenInfoSection(
    @JvmField val mainFunctions: SempAboutScreenInfoMainFunctions,
    @JvmField val moreFunctions: SempAboutScreenInfoMoreFunctions
): Parcelable
