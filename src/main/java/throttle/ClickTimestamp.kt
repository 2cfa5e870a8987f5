package throttle

/** When the last click was taken (milliseconds), so that clicks that come too soon after it are ignored. */
object ClickTimestamp {
    @JvmStatic
    var lastClickTime: Long = 0L
}
