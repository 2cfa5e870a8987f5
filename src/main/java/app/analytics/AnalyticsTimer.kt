package app.analytics

/** Named timers: [start] marks a start, [getElapsed] gives the milliseconds since, or -1 if not started. */
open class AnalyticsTimer(private val clock: () -> Long = System::currentTimeMillis) {
    private val starts = HashMap<String, Long>()

    fun start(name: String) {
        starts[name] = clock()
    }

    fun getElapsed(name: String): Long = starts[name]?.let { clock() - it } ?: -1L
}
