/*
 * Parcelable title and subtitle pair that DradaLioActivity reads from an intent extra and passes
 * to loadHistory.
 */
package ru.melrano.mobile.feature.efs.insurance.display.contract.dradalio.models.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DradaLioMessage(
    val title: String,
    val subtitle: String
) : Parcelable
