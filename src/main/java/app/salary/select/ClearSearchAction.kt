/*
 * Resets a search screen as a callable object by hiding the optional bottom sheet, stopping
 * loading, and clearing both the input value and the search stream.
 */
package app.salary.select

import ru.melrano.mobile.feature.efs.salary.widget.impl.workflow2.widget.select.common.SelectCommonBottomSheetDialogFragment
import search.TipsSearchToolbarListener
import state.MutableValue
import ui.Hideable

internal class ClearSearchAction(
    private val bottomSheet: Hideable?,
    private val inputField: MutableValue<String>,
    private val dialogFragment: SelectCommonBottomSheetDialogFragment,
    private val loadingController: TipsSearchToolbarListener,
) : () -> Unit {
    override fun invoke() {
        bottomSheet?.hide()
        loadingController.setLoading(false)
        inputField.value = ""
        // Subscribers of searchSubject receive the empty query as well.
        dialogFragment.searchViewModel.searchSubject.onNext("")
    }
}
