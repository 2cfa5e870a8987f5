/*
 * Handles a main menu item action with the view model's services: it reports analytics for any
 * update, and it opens the deeplink named by type when the context is a HostContext.
 */
package selfemployed.mainmenu

import android.content.Context
import androidx.lifecycle.viewModelScope
import host.HostContext
import kotlinx.coroutines.launch
import menuitems.MenuItem
import kotlin.jvm.functions.Function4

internal class ItemActionHandler(
    private val viewModel: MainMenuViewModel
) : Function4<Context, MenuItem, String?, Any?, Unit> {
    override fun invoke(
        context: Context,
        item: MenuItem,
        type: String?,
        update: Any?
    ) {
        with(viewModel) {
            if (update != null) {
                // An update that is not AnalyticsData still triggers onUpdate, with a null name
                // and value.
                analyticsPlugin.onUpdate(
                    (update as? MenuItem.AnalyticsData)?.name,
                    (update as? MenuItem.AnalyticsData)?.value
                )
            }
            if (type != null) {
                (context as? HostContext)?.let {
                    // Runs in viewModelScope, so navigation is cancelled if the view model is
                    // cleared.
                    viewModelScope.launch {
                        deeplinkNavigator.navigate(
                            it,
                            type
                        )
                    }
                }
            }
        }
    }

}
