package ixverix.fns

data class IxveRixFnsPageInfoDomainModel(
    val infoPage: InfoPage,
    val title: String,
    val source: String,
    val iconId: String,
    val iconUrl: String,
    val loadingText: String,
    val emptyListInfo: EmptyListInfo,
    val urlLoaderAnimation: String?,
    val snackDeleteConfirm: SnackDeleteConfirm
) {

    data class EmptyListInfo(
        val title: String,
        val text: String,
    ) {
        val subtitle: String get() = text
    }

    data class InfoPage(
        val title: String,
        val text: String,
    )

    data class SnackDeleteConfirm(
        val title: String,
        val buttonTitle: String,
        val countdown: Int
    ) {
        /** The notice's text, its action's title and how long it shows (seconds), as the notifications screen reads them. */
        val message: String get() = title
        val actionText: String get() = buttonTitle
        val durationSeconds: Int get() = countdown
    }

    /** The notice shown when a notification is removed, as the notifications screen reads it. */
    val deletionNotice: SnackDeleteConfirm get() = snackDeleteConfirm

    /** The title of each notification of the list: the sender. */
    val itemTitle: String get() = source

    /** What the list shows when it is empty. */
    val emptyState: EmptyListInfo get() = emptyListInfo

    val infoTitle: String get() = infoPage.title

    val infoText: String get() = infoPage.text
}
