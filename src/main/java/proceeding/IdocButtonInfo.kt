package proceeding

/** Whether the button to get the bailiffs' electronic document is shown. */
data class IdocButtonInfo(
    val isShow: Boolean,
)
