/*
 * Sealed Parcelable set of item kinds: a static text with no data, a deeplink carrying a uri, and
 * a pdf button carrying a url and title.
 */
package ru.melrano.mobile.feature.efs.selfemployed.impl.about.models.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class SempAboutScreenItemType : Parcelable {
    @Parcelize
    object AboutServiceStaticText : SempAboutScreenItemType(), Parcelable

    @Parcelize
    data class AboutServiceDeeplinkButton(
        val uri: String
    ) : SempAboutScreenItemType(), Parcelable

    @Parcelize
    data class AboutServicePdfButton(
        val url: String,
        val title: String
    ) : SempAboutScreenItemType(), Parcelable
}
