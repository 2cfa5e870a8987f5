package deeplinkresult

/** What a deeplink handler did with a link: handled it, or left it to the next handler. */
sealed class DeeplinkResult {
    object Handled : DeeplinkResult()

    object NotHandled : DeeplinkResult()

    // Getters, not stored fields: a stored field read while Handled is still initialising (its
    // superclass initialises first) would stay null.
    companion object {
        val HANDLED: DeeplinkResult get() = Handled
        val SUCCESS: DeeplinkResult get() = Handled
        val Success: DeeplinkResult get() = Handled
        val UNHANDLED: DeeplinkResult get() = NotHandled
        val NOT_HANDLED: DeeplinkResult get() = NotHandled
    }
}
