package myincome.filter

import filter.PeriodFilterType
import android.widget.CompoundButton
import kotlinx.coroutines.flow.asStateFlow
import ru.melrano.mobile.feature.efs.selfemployed.impl.myincome.presentation.filter.root.SempMyIncomeFilterFragment

/** Слушатель событий при выборе периода. */
internal class PeriodCheckListener(
    private val fragment: SempMyIncomeFilterFragment,
    private val periodFilter: PeriodFilterType,
) : CompoundButton.OnCheckedChangeListener {

    /**
     * isChecked is not read, so unchecking also selects this period. Analytics gets the screen
     * state before the selection changes.
     */
    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        fragment.featureHelper.replaceReceipt(fragment.myIncomeViewModel.screenState.asStateFlow().value, periodFilter)
        fragment.filterViewModel.selectPeriod(periodFilter)
    }
}
