/*
 * Has the same shape as the main-functions group but holds only two items, the products and
 * autofiscal buttons.
 */
package ru.melrano.mobile.feature.efs.selfemployed.impl.menu.models.domain.about

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PrideTixAboutScreenInfoMoreFunctions(
    val title: String,
    val productsButton: PrideTixAboutScreenInfoItem,
    val autofiscalButton: PrideTixAboutScreenInfoItem
) : Parcelable
