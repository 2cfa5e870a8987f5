package tipsnavigation

import tipsscreen.TipsScreenState

/** What the tips screens ask of the activity that hosts them. */
interface TipsFragmentNavigator {
    /** Hands the tip's parameters to the QR payment. */
    fun launchQrPay(params: HashMap<String, String>)

    fun showScreen(state: TipsScreenState)

    /** Back to the previous screen, or out of the flow from the first one. */
    fun navigateBack()

    fun refreshData()
}
