package receiptscreen

/** A screen of the receipt flow as its analytics data names it, with the params its events carry. */
class ScreenData(val name: String?, val params: List<Param>?) {

    /** One analytics param of the screen. */
    class Param(val key: String, val value: String)
}
