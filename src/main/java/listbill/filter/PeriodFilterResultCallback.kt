/*
 * Applies a date range returned from another screen to the bill filter's period state. The start
 * and end are read as epoch milliseconds. If both ends equal an existing option, that option is
 * selected. Otherwise a custom OTHER option is built, labelled by the view model's formatter,
 * placed after the presets and selected.
 */
package listbill.filter

import androidx.activity.result.ActivityResult
import billmodel.BillPageModel.Filters.PeriodFilter
import invoices.filter.PeriodOption
import java.util.Date
import kotlinx.coroutines.flow.asStateFlow
import resultcallback.ResultCallback
import ru.melrano.mobile.feature.efs.selfemployed.impl.listbill.presentation.filter.SempBillListFilterFragment

internal class PeriodFilterResultCallback(
    private val fragment: SempBillListFilterFragment
) : ResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        val start = result.data?.getLongExtra("START_PERIOD_KEY", 0L) ?: 0L
        val end = result.data?.getLongExtra("END_PERIOD_KEY", 0L) ?: 0L

        // A missing intent, a missing extra or a zero on either end leaves the state unchanged.
        if (start == 0L || end == 0L) return

        val viewModel = fragment.filterViewModel

        val currentFilter = viewModel.filterState.asStateFlow().value

        // Matching needs exact millisecond equality on both ends, and the first match wins.
        val existingOption = currentFilter.options.find { option ->
            option.from?.time == start && option.to?.time == end
        }

        if (existingOption != null) {
            // The options list keeps the presets and the matched option, so any other custom option is dropped.
            viewModel.filterState.value = currentFilter.copy(
                period = existingOption,
                options = currentFilter.options.filter { it.kind == PeriodOption.Kind.PRESET || it === existingOption }
            )
        } else {
            val customOption = PeriodOption(
                label = viewModel.calendarUtils.formatOptionalRange(start, end),
                from = Date(start),
                to = Date(end),
                kind = PeriodOption.Kind.OTHER
            )

            // Only PRESET options are kept, so any earlier custom option is replaced and the new
            // one goes last.
            val updatedOptions = currentFilter.options
                .filter { it.kind == PeriodOption.Kind.PRESET }
                .toMutableList()
                .apply {
                    add(customOption)
                }

            viewModel.filterState.value = currentFilter.copy(
                period = customOption,
                options = updatedOptions
            )
        }
    }
}
