package storefront

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import screen.ScreenViewModel

/** Makes the storefront's view model for the page at [path], loaded through [networkClient]. */
class ScreenViewModelFactory(private val path: String, private val networkClient: ScreenViewModel) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        require(modelClass.isAssignableFrom(StorefrontViewModel::class.java)) { "Unknown view model $modelClass" }
        return StorefrontViewModel(path, networkClient) as T
    }
}
