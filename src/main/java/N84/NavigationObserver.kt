package N84

import androidx.lifecycle.Observer
import ru.melrano.mobile.feature.efs.safebox.impl.presentation.view.fragments.SafeBoxesInfoContentFragment
import ru.melrano.mobile.feature.efs.safebox.impl.presentation.view.activities.impl.SafeBoxFiltersActivity
import safebox.models.SafeBoxesResult

/**
 * What a safe box info page does with the loaded filters screen ([kind] 1: the page
 * [SafeBoxesInfoContentFragment]): a failed load shows its alert, a loaded one opens the filters
 * screen with it (the second version of the screen is not in this build).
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
            is SafeBoxesResult.SuccessV2 -> Unit
        }
    }
}
