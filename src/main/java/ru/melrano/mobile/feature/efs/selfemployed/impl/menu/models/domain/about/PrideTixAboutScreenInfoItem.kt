/*
 * Describes one row of the about screen; the same type is used in every section.
 */
package ru.melrano.mobile.feature.efs.selfemployed.impl.menu.models.domain.about

import android.os.Parcelable
import androidx.annotation.AttrRes
import kotlinx.parcelize.Parcelize

@Parcelize
data class PrideTixAboutScreenInfoItem(
    val type: PrideTixAboutScreenItemType,
    val title: String,
    val description: String?,
    val icon: String,
    @AttrRes val iconTintAttrResId: Int
) : Parcelable
