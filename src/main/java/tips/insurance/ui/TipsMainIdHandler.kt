/*
 * Casts the received screen view model to TipsMainViewModel and launches a search in its
 * viewModelScope, using the fragment's mainLazy value as the id.
 */
package tips.insurance.ui

import inject.Consumer
import viewmodel.TipsMainViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ru.melrano.mobile.feature.efs.tips.impl.presentation.fragment.TipsMainFragment

class TipsMainIdHandler(val fragment: TipsMainFragment) : Consumer<Any> {
    override fun accept(screenViewModel: Any) {
        val vm = screenViewModel as TipsMainViewModel
        // The cast throws ClassCastException unless mainLazy already holds a String.
        val id = fragment.mainLazy as String
        vm.viewModelScope.launch {
            vm.searchRequest(id)
        }
    }
}
