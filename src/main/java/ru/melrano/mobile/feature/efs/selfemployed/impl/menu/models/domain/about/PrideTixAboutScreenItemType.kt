/*
 * The class is sealed, so a when over an item's type is exhaustive without an else branch.
 */
package ru.melrano.mobile.feature.efs.selfemployed.impl.menu.models.domain.about

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class PrideTixAboutScreenItemType : Parcelable {

    /**
     * Declared as an object carrying no data, so parcelize restores that single instance.
     */
    @Parcelize
    object AboutServiceStaticText : PrideTixAboutScreenItemType()

    /**
     * Carries its own title, separate from the title of the item that holds it.
     */
    @Parcelize
    data class AboutServicePdfButton(
        val url: String,
        val title: String
    ) : PrideTixAboutScreenItemType()

    @Parcelize
    data class AboutServiceDeeplinkButton(
        val uri: String,
    ) : PrideTixAboutScreenItemType()
}
