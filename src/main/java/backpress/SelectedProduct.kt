package backpress

import androidx.activity.OnBackPressedCallback
import tipsnavigation.TipsFragmentNavigator

/** The back press of the tips flow: back to the previous tips screen, or out from the first. */
class SelectedProduct(private val navigator: TipsFragmentNavigator) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        navigator.navigateBack()
    }
}
