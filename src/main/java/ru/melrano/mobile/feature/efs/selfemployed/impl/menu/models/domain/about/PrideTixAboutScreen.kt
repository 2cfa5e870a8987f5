/*
 * Root of the about-screen model, holding a header with an info section and a PDF section.
 * @Parcelize needs every nested type to be Parcelable as well.
 */
package ru.melrano.mobile.feature.efs.selfemployed.impl.menu.models.domain.about

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PrideTixAboutScreen(
    val header: String,
    val infoSection: PrideTixAboutScreenInfoSection,
    val pdfSection: PrideTixAboutScreenPdfSection
) : Parcelable
