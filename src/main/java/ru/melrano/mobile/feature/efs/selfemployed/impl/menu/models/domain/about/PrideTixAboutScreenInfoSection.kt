/*
 * Pairs the main-functions and more-functions groups; neither of them may be null.
 */
package ru.melrano.mobile.feature.efs.selfemployed.impl.menu.models.domain.about

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PrideTixAboutScreenInfoSection(
    val mainFunctions: PrideTixAboutScreenInfoMainFunctions,
    val moreFunctions: PrideTixAboutScreenInfoMoreFunctions,
) : Parcelable
