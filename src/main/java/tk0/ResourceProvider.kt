package tk0

import deeplinkfacade.DeeplinkFacade

/**
 * The app's screen links as a feature reaches them: which named links are configured
 * ([deeplinkConfig]) and what opens a link ([navigator]).
 */
interface ResourceProvider {
    fun deeplinkConfig(): DeeplinkConfig

    fun navigator(): DeeplinkFacade

    /** The configured links by name. */
    interface DeeplinkConfig {
        fun hasDeeplink(name: String): Boolean

        fun getDeeplink(name: String): String
    }
}
