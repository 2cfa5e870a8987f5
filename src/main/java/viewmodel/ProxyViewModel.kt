package viewmodel

import java.util.logging.Logger

/**
 * What the proxies screens keep of their workflow: the request they started ([requestId]) and the
 * state of its current step ([currentState]), both empty when a screen releases them; and the log
 * the signing screen writes its steps to.
 */
class ProxyViewModel {
    @JvmField var currentState: String? = ""
    @JvmField var requestId: String? = ""
    @JvmField val tag: String = "ProxyViewModel"
    @JvmField val logger: Logger = Logger.getLogger(tag)

    /** The readable name of [flow]: the flow's name itself, or "unknown" for none. */
    fun getFlowName(flow: String?): String = flow?.takeIf { it.isNotEmpty() } ?: "unknown"
}
