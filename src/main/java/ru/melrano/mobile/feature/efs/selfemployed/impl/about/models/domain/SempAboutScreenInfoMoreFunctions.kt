package ru.melrano.mobile.feature.efs.selfemployed.impl.about.models.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * More block; both buttons are required and neither may be null.
 */
@Parcelize
data class SempAboutScreenInfoMoreFunctions(
    val title: String,
    val productsButton: SempAboutScreenInfoItem,
    val autofiscalButton: SempAboutScreenInfoItem
): Parcelable
