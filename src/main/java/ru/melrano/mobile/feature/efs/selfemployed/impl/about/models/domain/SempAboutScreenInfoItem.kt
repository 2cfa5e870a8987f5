package ru.melrano.mobile.feature.efs.selfemployed.impl.about.models.domain

import android.os.Parcelable
import androidx.annotation.AttrRes
import kotlinx.parcelize.Parcelize

/**
 * Only description may be null; iconTintAttrResId is a theme attribute, not a colour.
 */
@Parcelize
data class SempAboutScreenInfoItem(
    val type: SempAboutScreenItemType,
    val title: String,
    val description: String?,
    val icon: String,
    @AttrRes val iconTintAttrResId: Int
): Parcelable
