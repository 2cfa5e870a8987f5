/*
 * Routes a click to one of five actions chosen by kind. It casts target to the screen type that
 * kind expects, so a mismatched target throws ClassCastException on click.
 */
package app.map

import android.view.View
import checkwebsite.CheckWebsiteApi
import ru.melrano.mobile.core.maps.chooseobject.presentation.choose.ChooseMapObjectFragment
import ru.melrano.mobile.feature.efs.checkwebsite.impl.presentation.view.search.CheckWebsiteFragment
import ru.melrano.mobile.feature.efs.elrivex.impl.presentation.map.choose.DefaultBankObjectsMapFragment
import ru.melrano.mobile.feature.premier.impl.presentation.manager.history.AppointmentHistoryStatusActivity
import ru.melrano.mobile.feature.sbolshop.impl.presentation.address.view.ShopAddressEditActivity
import locator.ServiceLocator

class ClickDispatcher(private val target: Any, private val kind: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                val fragment = target as DefaultBankObjectsMapFragment
                // The analytics batch is sent before the view model handles the action.
                fragment.analyticsPlugin.sendBatch()
                (fragment.getViewModel() as BankObjectsMapViewModel).onActionClick()
            }
            1 -> (target as AppointmentHistoryStatusActivity).onBackPressed()
            2 -> {
                val activity = target as ShopAddressEditActivity
                // Back navigation runs first, then the back click is tracked with the source from
                // the activity's args.
                activity.onBackPressedDispatcher.onBackPressed()
                activity.analyticsPlugin.trackBackClick(activity.args.source)
            }
            3 -> (target as ChooseMapObjectFragment).presenter.onCloseClick()
            else -> {
                // Any kind above 3 opens the check website screen through the router from the
                // service locator; requireContext throws if the fragment is not attached.
                val router = ServiceLocator.featureProvider.getFeature(CheckWebsiteApi::class.java).getRouter()
                val context = (target as CheckWebsiteFragment).requireContext()
                router.open(context)
            }
        }
    }
}
