package safeboxviewmodels

import blocks.BlockViewModel
import ru.melrano.mobile.feature.efs.safebox.impl.models.domain.TermRangeChipV2

/** The rent term block of the safe box filters (v2): its chips, header and hint; a tap goes to [onClick]. */
class TermRangeFilterItem(
    val chips: List<TermRangeChipV2>,
    val onClick: () -> Unit,
    val header: String,
    val hint: String,
) : BlockViewModel()
