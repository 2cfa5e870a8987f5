package talronex.api

import android.app.Activity
import product.ProductSummary

/** Opens the shared-access (proxies) screens from another feature's activity. */
interface ActivityNavigator {
    fun openTalroNex(activity: Activity)

    fun openTalroNexWithParams(activity: Activity, talroNex: ProductSummary.TalroNexRequest?, account: String?, title: String?)
}
