/*
 * Holds one card's display data for the sheet; @Parcelize generates the Parcelable code so lists
 * of these can travel in fragment arguments.
 */
package ru.melrano.mobile.feature.efs.servicepackages.impl.presentation.workflow.widget.sheet

import android.os.Parcelable
import androidx.annotation.StyleRes
import kotlinx.parcelize.Parcelize

@Parcelize
data class SheetCardItem(
    val productName: String,
    val productNumber: String,
    val iconName: String,
    val status: String?,
    val balance: String?,
    val currency: String?,
    @StyleRes val style: Int,
    val showDivider: Boolean,
    val isClickable: Boolean
) : Parcelable
