package menuscreen

import androidx.lifecycle.ViewModel
import menuitems.MenuItem

/** Stand-in for a menu screen's view model, of a feature the first commit doesn't hold; keeps the last item tapped. */
class MenuViewModel : ViewModel() {
    var lastClicked: MenuItem.Action? = null
        private set

    fun onItemClick(item: MenuItem.Action) {
        lastClicked = item
    }
}
