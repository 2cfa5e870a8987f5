package countvaluecallbacks

import ru.melrano.mobile.feature.efs.selfemployed.impl.nornelix.presentation.viewmodels.CountItemViewModel
import ui.decimal.DecimalTextWatcher
import java.math.BigDecimal

/** Told each number the goods count field reads: keeps it as the row's value (null when the field is empty). */
class CountValueChangedCallback(
    private val viewModel: CountItemViewModel,
    private val kind: Int,
) : DecimalTextWatcher.ValueCallback<BigDecimal?> {
    override fun onChanged(value: BigDecimal?) {
        viewModel.setValue(value?.toBigInteger())
    }
}
