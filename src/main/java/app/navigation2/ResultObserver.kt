/*
 * Dispatches on the id given at construction and ignores the emitted value in every branch. Id 0
 * reports a history selection on the safe boxes fragment and opens its "history" deeplink. Id 1
 * opens personal data from the confirmed contacts activity through the service locator. Any other
 * id dismisses the rename fragment. If the target does not match the type a branch expects, the
 * cast throws.
 */
package app.navigation2

import androidx.lifecycle.Observer
import locator.ServiceLocator
import ru.melrano.mobile.core.deeplink.api.scheme.handler.DeeplinkUri
import ru.melrano.mobile.feature.bankproductrename.impl.presentation.views.BankProductRenameFragment
import ru.melrano.mobile.feature.efs.appeals.presentation.view.activity.forms.ext.confirm.ConfirmedContactsActivity
import ru.melrano.mobile.feature.efs.safebox.impl.presentation.view.fragments.SafeBoxesInfoContentFragment
import ru.melrano.mobile.personaldata.api.di.PersonalDataApi

class ResultObserver(private val target: Any?, private val id: Int) : Observer<Any?> {
    override fun onChanged(v: Any?) {
        when (id) {
            0 -> {
                val fragment = target as SafeBoxesInfoContentFragment
                fragment.tracker.onHistorySelected()
                val deeplinks = fragment.featureApi.deeplinkConfig()
                val navigator = fragment.featureApi.navigator()
                // If no history deeplink is configured, the tracker still records the selection
                // but nothing opens.
                if (deeplinks.hasDeeplink("history")) {
                    navigator.open(DeeplinkUri.parse(deeplinks.getDeeplink("history")))
                }
            }
            1 -> {
                val activity = target as ConfirmedContactsActivity
                val launcher = ServiceLocator.instance.get(PersonalDataApi::class.java).profilePersonalDataFeatureLauncher()
                launcher.openPersonalData(activity)
            }
            else -> (target as BankProductRenameFragment).dismiss()
        }
    }
}
