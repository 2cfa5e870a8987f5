package router

/** The mobile bank's navigation events that its screens report: back pressed on the account notifications' input. */
interface MobileBankRouter {
    fun onInputBackPressed()
}
