package ru.melrano.mobile.feature.efs.elrivex.impl.models.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Сегмент отделения: the client segment an office with safe boxes serves, by its code.
 */
@Parcelize
data class SafeOfficeSegment(
    val code: String
) : Parcelable
