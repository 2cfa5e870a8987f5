/*
 * Extends BaseViewModel and holds the transformer, icon resolver, analytics plugin and menu
 * interactor as private properties. None of them is used within this class, and it exposes no
 * observable fields.
 */
package menu

import viewmodel.BaseViewModel
import viewmodel.LiveEvent
import transformer.MenuTransformer
import icons.IconResolver
import androidx.lifecycle.MutableLiveData
import analytics.AnalyticsPlugin
import menu.interactor.MenuInteractor

class MenuViewModel(
    private val transformer: MenuTransformer,
    private val iconResolver: IconResolver,
    private val analyticsPlugin: AnalyticsPlugin,
    private val menuInteractor: MenuInteractor,
) : BaseViewModel() {
    init {
        // Created but not retained
        MutableLiveData<Any>()
        MutableLiveData<Any>()
        MutableLiveData<Any>()
        LiveEvent<Unit>()
        LiveEvent<Unit>()
    }
}
