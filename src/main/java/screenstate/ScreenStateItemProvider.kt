package screenstate

import androidx.lifecycle.ViewModelStore

/** Makes the state items of a screen from the view models in its store. */
interface ScreenStateItemProvider {
    fun createItems(viewModelStore: ViewModelStore): List<ScreenStateItem>
}
