package closecache

/**
 * What a workflow remembers between its steps of the banners the user closed, so they stay closed
 * when the workflow is started again (they go back as the start's "closedBanners" field). The
 * memory lasts [setMaxTicks] loaded steps ([tick] counts one); after that the banners are forgotten.
 */
class CloseSaveCache {

    private val closedBanners = LinkedHashSet<String>()
    private var maxTicks = DEFAULT_MAX_TICKS
    private var ticks = 0

    fun setMaxTicks(maxTicks: Int) {
        this.maxTicks = maxTicks
    }

    /** One step was loaded: past the limit, the closed banners are forgotten. */
    fun tick() {
        ticks++
        if (ticks > maxTicks) {
            closedBanners.clear()
            ticks = 0
        }
    }

    /** The screen was created again: the banners closed before count from now on. */
    fun restore() {
        ticks = 0
    }

    /** A widget's banner [bannerId] was closed. */
    fun closeBanner(bannerId: String) {
        closedBanners.add(bannerId)
        ticks = 0
    }

    fun getClosedBanners(): List<String> = closedBanners.toList()

    companion object {
        const val DEFAULT_MAX_TICKS = 7
    }
}
