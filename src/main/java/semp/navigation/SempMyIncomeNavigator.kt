/*
 * Opens the my-income activity on a given page when its toggle is on, and otherwise shows the
 * unavailable error.
 */
package semp.navigation

import android.content.Intent
import errors.ErrorMapper
import featuretoggle.SempLkFeatureToggle
import host.HostContext
import ru.melrano.mobile.feature.efs.selfemployed.impl.myincome.models.presentation.root.SempMyIncomePageType
import ru.melrano.mobile.feature.efs.selfemployed.impl.myincome.presentation.root.SempMyIncomeActivity

class SempMyIncomeNavigator(
    val sempLkFeatureToggle: SempLkFeatureToggle,
) {

    fun openMyIncome(activity: HostContext, pageType: SempMyIncomePageType) {
        if (sempLkFeatureToggle.isMyIncomeEnabled()) {
            // The HostContext serves both as the Intent's context and as the starter, and the page
            // type travels under KEY_PAGE_TYPE.
            val intent = Intent(activity, SempMyIncomeActivity::class.java)
            intent.putExtra("KEY_PAGE_TYPE", pageType)
            activity.startActivity(intent)
        } else {
            ErrorMapper.showUnavailable(activity, false)
        }
    }
}
