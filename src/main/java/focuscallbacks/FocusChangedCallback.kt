package focuscallbacks

import ru.melrano.mobile.feature.efs.selfemployed.impl.nornelix.presentation.viewmodels.CostItemViewModel
import ui.decimal.DecimalTextWatcher

/** Told where the goods cost field's caret goes (start and end): the row's binding puts it back on the field. */
class FocusChangedCallback(
    private val viewModel: CostItemViewModel,
    private val kind: Int,
) : DecimalTextWatcher.ValueCallback<Pair<Int, Int>> {
    override fun onChanged(value: Pair<Int, Int>) {
        viewModel.validityState.value = value
    }
}
