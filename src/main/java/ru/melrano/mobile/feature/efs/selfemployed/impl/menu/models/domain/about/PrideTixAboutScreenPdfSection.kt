/*
 * Holds two fixed items, offer terms and more info, each a full InfoItem with its own type.
 */
package ru.melrano.mobile.feature.efs.selfemployed.impl.menu.models.domain.about

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PrideTixAboutScreenPdfSection(
    val offerTermsButton: PrideTixAboutScreenInfoItem,
    val moreInfoButton: PrideTixAboutScreenInfoItem
) : Parcelable
