/*
 * Immutable Parcelable model of the about screen, combining a header string with the info and pdf
 * sections.
 */
package ru.melrano.mobile.feature.efs.selfemployed.impl.about.models.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SempAboutScreen(
    @JvmField val header: String,
    @JvmField val infoSection: SempAboutScreenInfoSection,
    @JvmField val pdfSection: SempAboutScreenPdfSection
): Parcelable
