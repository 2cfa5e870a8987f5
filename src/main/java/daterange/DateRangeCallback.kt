package daterange

/**
 * The date picker of a term-range block: [owner] is the view model that opens the picker for it
 * ([kind] 16: the safe box size filter, through its range events).
 */
class DateRangeCallback(@JvmField val owner: Any, @JvmField val kind: Int)
