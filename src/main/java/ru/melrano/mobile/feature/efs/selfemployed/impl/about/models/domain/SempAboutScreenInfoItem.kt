/*
 * Parcelable item reused by every section; type holds the sealed item kind, description may be
 * null, and iconTintAttrResId is a theme attribute id.
 */
package ru.melrano.mobile.feature.efs.selfemployed.impl.about.models.domain

import android.os.Parcelable
import androidx.annotation.AttrRes
import kotlinx.parcelize.Parcelize

@Parcelize
data class SempAboutScreenInfoItem(
    @JvmField val type: SempAboutScreenItemType,
    @JvmField val title: String,
    @JvmField val description: String?,
    @JvmField val icon: String,
    @AttrRes val iconTintAttrResId: Int
): Parcelable
