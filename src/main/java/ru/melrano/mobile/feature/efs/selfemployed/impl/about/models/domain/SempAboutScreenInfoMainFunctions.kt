/*
 * Titled Parcelable group holding exactly three items as named fields rather than a list, so this
 * type fixes its size.
 */
package ru.melrano.mobile.feature.efs.selfemployed.impl.about.models.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SempAboutScreenInfoMainFunctions(
    @JvmField val title: String,
    @JvmField val checksInfo: SempAboutScreenInfoItem,
    @JvmField val statsInfo: SempAboutScreenInfoItem,
    @JvmField val taxesInfo: SempAboutScreenInfoItem
): Parcelable
