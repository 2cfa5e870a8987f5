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
    )

    data class InfoPage(
        val title: String,
        val text: String,
    )

    data class SnackDeleteConfirm(
        val title: String,
        val buttonTitle: String,
        val countdown: Int
    )
}
