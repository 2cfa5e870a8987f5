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
     * Only checking selects this period; unchecking is ignored. Analytics gets the screen
     * state before the selection changes.
     */
    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        if (!isChecked) return
        fragment.featureHelper.replaceReceipt(fragment.myIncomeViewModel.screenState.asStateFlow().value, periodFilter)
        fragment.filterViewModel.selectPeriod(periodFilter)
    }
}
