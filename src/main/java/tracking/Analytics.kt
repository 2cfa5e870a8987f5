package tracking

/**
 * The safe box feature's analytics as its inner API (EfsSafeBoxesInnerApi) hands it out: events
 * named by the screens go to the app's analytics manager.
 */
fun interface Analytics {
    fun track(event: String)
}
