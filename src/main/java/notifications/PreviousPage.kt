package notifications

/** The page a notification page was opened from; [info] tells the screen name its analytics reports. */
interface PreviousPage {
    fun info(): Info

    data class Info(val screen: String)
}
