/*
 * Parcelable pair of two fixed items, offerTermsButton and moreInfoButton, forming the pdfSection
 * of SempAboutScreen.
 */
package ru.melrano.mobile.feature.efs.selfemployed.impl.about.models.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SempAboutScreenPdfSection(
    @JvmField val offerTermsButton: SempAboutScreenInfoItem,
    @JvmField val moreInfoButton: SempAboutScreenInfoItem
) : Parcelable
