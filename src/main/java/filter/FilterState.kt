package filter

/** The filters "My income" applies: the period, and the product the transfers came to. */
data class FilterState(
    val periodFilterType: PeriodFilterType,
    val productFilterType: ProductFilterType,
)
