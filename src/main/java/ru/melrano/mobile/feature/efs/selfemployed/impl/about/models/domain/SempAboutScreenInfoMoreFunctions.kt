/*
 * Titled Parcelable group of exactly two named items, the same fixed-field shape as the main
 * functions group.
 */
package ru.melrano.mobile.feature.efs.selfemployed.impl.about.models.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SempAboutScreenInfoMoreFunctions(
    @JvmField val title: String,
    @JvmField val productsButton: SempAboutScreenInfoItem,
    @JvmField val autofiscalButton: SempAboutScreenInfoItem
): Parcelable
