package backgroundapplyapi

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import backgroundapply.BackgroundApplyViewModel

/** The background application feature: screens take its view model through the provider. */
interface BackgroundApplyApi {
    fun getBackgroundApplyViewModelProvider(): BackgroundApplyViewModelProvider
}

/** Hands a screen the background application view model kept in its store. */
class BackgroundApplyViewModelProvider {
    fun get(owner: ViewModelStoreOwner): BackgroundApplyViewModel =
        ViewModelProvider(owner)[BackgroundApplyViewModel::class.java]
}
