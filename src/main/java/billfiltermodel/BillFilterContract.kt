package billfiltermodel

import java.util.Date

/**
 * The filters of the bill list's filter screen. The filter view model keeps one state flow per
 * filter, each starting from the filter's default (nothing chosen).
 */
object BillFilterContract {

    object Filters {

        /** The bill status filter of the filter screen. */
        class StatusFilter

        /** The client type filter of the filter screen. */
        class ClientTypeFilter

        /**
         * The period filter: the chosen period (null while none is chosen) among the offered
         * options. Presets come first; a period picked on the calendar is added as a custom option.
         */
        data class PeriodFilter(
            val value: PeriodOption? = null,
            val options: List<PeriodOption> = emptyList(),
        ) {
            /** One period offered by the filter; a null end leaves the period open. */
            data class PeriodOption(
                val name: String,
                val begin: Date,
                val end: Date?,
                val type: Type,
            ) {
                enum class Type { PRESET, CUSTOM }
            }
        }
    }
}
