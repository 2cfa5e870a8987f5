package valuecallbacks

import ru.melrano.mobile.feature.efs.selfemployed.impl.nornelix.presentation.viewmodels.CostItemViewModel
import ui.decimal.DecimalTextWatcher
import java.math.BigDecimal

/** Told each amount the goods cost field reads: keeps its plain text as the row's value (null when the field is empty). */
class ValueChangedCallback(
    private val viewModel: CostItemViewModel,
    private val kind: Int,
) : DecimalTextWatcher.ValueCallback<BigDecimal?> {
    override fun onChanged(value: BigDecimal?) {
        viewModel.valueState.set(value?.toPlainString())
    }
}
