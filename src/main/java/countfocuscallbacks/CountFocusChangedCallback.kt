package countfocuscallbacks

import ru.melrano.mobile.feature.efs.selfemployed.impl.nornelix.presentation.viewmodels.CountItemViewModel
import ui.decimal.DecimalTextWatcher

/** Told where the goods count field's caret goes (start and end): the row's binding puts it back on the field. */
class CountFocusChangedCallback(
    private val viewModel: CountItemViewModel,
    private val kind: Int,
) : DecimalTextWatcher.ValueCallback<Pair<Int, Int>> {
    override fun onChanged(value: Pair<Int, Int>) {
        viewModel.validityState.value = value
    }
}
