package proceeding

/** Whether the button to scan the enforcement document is shown. */
data class ScanButtonInfo(
    val isShow: Boolean,
)
