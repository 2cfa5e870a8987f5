package N84

import androidx.lifecycle.Observer
import ru.melrano.mobile.feature.efs.safebox.impl.presentation.view.fragments.SafeBoxesInfoContentFragment
import ru.melrano.mobile.feature.efs.safebox.impl.presentation.view.activities.impl.SafeBoxFiltersActivity
import ru.melrano.mobile.feature.efs.safebox.impl.presentation.view.activities.impl.SafeBoxFiltersV2Activity
import safebox.models.SafeBoxesResult

/**
 * What a safe box info page does with the loaded filters screen ([kind] 1: the page
 * [SafeBoxesInfoContentFragment]): a failed load shows its alert, a loaded one opens the filters
 * screen with it, in its first or second version.
 */
class NavigationObserver(private val target: Any?, private val kind: Int) : Observer<SafeBoxesResult> {

    override fun onChanged(value: SafeBoxesResult) {
        check(kind == 1) { "No navigation of kind $kind" }
        val fragment = target as SafeBoxesInfoContentFragment
        when (value) {
            is SafeBoxesResult.Error -> fragment.showAlert(value.alertDescription)
            is SafeBoxesResult.ConnectorError -> fragment.showAlert(value.richAlertDescription)
            is SafeBoxesResult.Success ->
                fragment.startActivity(SafeBoxFiltersActivity.IntentFactory.createIntent(fragment.requireActivity(), value.result))
            is SafeBoxesResult.SuccessV2 ->
                fragment.startActivity(SafeBoxFiltersV2Activity.SafeBoxFiltersV2IntentBuilder.createIntent(fragment.requireActivity(), value.result))
        }
    }
}
