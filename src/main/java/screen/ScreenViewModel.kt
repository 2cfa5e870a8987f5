package screen

import events.ScreenEvent
import ru.melrano.mobile.backend.BankBackend

/**
 * The network client the storefront screen's view model loads its page through: the items the bank
 * lists under a storefront path (the back end's `storefrontItems` records).
 */
open class ScreenViewModel {

    /** One entry of a storefront page. */
    data class PageItem(val title: String, val subtitle: String?)

    /** An event of the screen; the storefront page has none of its own to handle. */
    open fun onEvent(event: ScreenEvent) {}

    /** The page at [path]; null when the bank has no storefront there. */
    open fun loadPage(path: String): List<PageItem>? {
        val known = BankBackend.records("storefronts").any { it["endpoint"] == path }
        if (!known) return null
        return BankBackend.records("storefrontItems").filter { it["path"] == path }
            .map { PageItem(it["title"].orEmpty(), it["subtitle"]) }
    }

    /** What the action panel's banner reads: whether banners are enabled, and content shown only while visible. */
    companion object {
        val LocalEnabled = androidx.compose.runtime.staticCompositionLocalOf { true }

        @androidx.compose.runtime.Composable
        fun Content(visible: Boolean, content: @androidx.compose.runtime.Composable () -> Unit) {
            if (visible) content()
        }
    }
}
