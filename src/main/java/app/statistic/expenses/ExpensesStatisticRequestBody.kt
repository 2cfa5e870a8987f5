/*
 * Describes the JSON body of an expenses statistics request: a filter object with a date range,
 * income type and category ids, plus a display object. Jackson takes key names from the getter
 * annotations. The annotated constructors on the nested classes let Jackson build them back from
 * JSON.
 */
package app.statistic.expenses

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

data class ElreTixV4ExpensesRequestBodyBean(
    @get:JsonProperty(FILTER)
    val filter: Filter,
    @get:JsonProperty(DISPLAY)
    val display: Display
) {

    data class Filter @JsonCreator constructor(
        @get:JsonProperty(FROM)
        val from: String,
        @get:JsonProperty(TO)
        val to: String,
        @get:JsonProperty(INCOME_TYPE)
        val incomeType: String,
        @get:JsonProperty(CATEGORY_IDS)
        val categoryIds: String
    )

    data class Display @JsonCreator constructor(
        @get:JsonProperty(PERIOD)
        val period: String
    )

    private companion object {
        const val FROM = "from"
        const val TO = "to"
        const val FILTER = "filter"
        const val DISPLAY = "display"
        /**
         * The period property is written under this key, not under its own name.
         */
        const val PERIOD = "showPeriodAmounts"
        const val INCOME_TYPE = "incomeType"
        const val CATEGORY_IDS = "categoryIds"
    }
}
