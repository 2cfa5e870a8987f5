package ru.melrano.mobile.feature.efs.selfemployed.impl.notificationsfns.models.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The tax service's notifications to the self-employed: the sender's title and logo, and the notifications. */
data class IxveRixFnsListDomainModel(
    val title: String,
    val logoUrl: String,
    val notifications: List<Notification>,
    /** What the info button tells about the notifications: its title and text (none when empty). */
    val infoTitle: String = "",
    val infoText: String = "",
) {
    /** One notification: its text, date, whether it was read, its analytics tag and the page it tells more on. */
    @Parcelize
    data class Notification(
        val id: String,
        val title: String,
        val text: String,
        val date: String,
        val isRead: Boolean,
        val analyticsTag: String?,
        val readMoreLink: String?,
    ) : Parcelable {
        /** Whether the client has seen it: [Status.NEW] until read. */
        val status: Status get() = if (isRead) Status.READ else Status.NEW

        /** The line under its text: its date. */
        val caption: String get() = date
    }

    /** A notification's status as the FNS list marks it. */
    enum class Status { NEW, READ }
}
