package deeplinkresult

/** What a deeplink handler did with a link: handled it, or left it to the next handler. */
sealed class DeeplinkResult {
    object Handled : DeeplinkResult()

    object NotHandled : DeeplinkResult()

    companion object {
        @JvmField val HANDLED: DeeplinkResult = Handled
        @JvmField val SUCCESS: DeeplinkResult = Handled
        @JvmField val UNHANDLED: DeeplinkResult = NotHandled
        @JvmField val NOT_HANDLED: DeeplinkResult = NotHandled
    }
}
