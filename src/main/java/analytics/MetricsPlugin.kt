package analytics

/** Reports the mobile-bank screens' metrics: each event under its name, with the screen's source. */
interface MetricsPlugin {
    fun send(action: String, source: Any?) {}

    fun track(source: Any?) = send("Detail Screen Open", source)

    fun trackClose(source: Any?) = send("Detail Close", source)

    fun trackRetry(source: Any?) = send("Detail Retry", source)

    fun onTopUpBannerShown(source: Any?) = send("TopUp Banner Show", source)
}
