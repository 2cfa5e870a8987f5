package safeboxviewmodels

import app.safebox2.FilterChanged
import blocks.BlockViewModel
import ru.melrano.mobile.feature.efs.safebox.impl.models.domain.TermRangeChipV2

/**
 * The rent term block of the safe box filters (v2): its chips, header and hint; a tap on the block
 * goes to [onClick], a chip reports its term range to [termRangeChanged].
 */
class TermRangeFilterItem(
    val chips: List<TermRangeChipV2>,
    val onClick: () -> Unit,
    val header: String,
    val hint: String,
    val termRangeChanged: FilterChanged,
) : BlockViewModel()
