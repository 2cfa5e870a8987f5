package invoices.filter

import java.util.Date

/** A period the bill list can be filtered by: its title and bounds (an open end is null). */
data class PeriodOption(val label: String, val from: Date?, val to: Date?, val kind: Kind = Kind.OTHER) {
    enum class Kind { PRESET, OTHER }
}
