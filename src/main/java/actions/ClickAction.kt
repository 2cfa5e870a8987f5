package actions

/** What a tap on a storefront row does. */
fun interface ClickAction {
    fun invoke()
}
