package model

/** The insurance contract list request: the filter is left out when nothing is filtered. */
data class ContractListRequest(val filter: Filter?) {

    /** Which contracts to list: by how near their end is, by tag, by id. */
    data class Filter(
        val contractListState: StateFilter?,
        val contractTags: ListFilter?,
        val contractIds: ListFilter?,
    ) {
        /** Contracts ending within [daysBeforeEnd] days, or ended at most [daysAfterEnd] days ago. */
        data class StateFilter(val daysBeforeEnd: Int?, val daysAfterEnd: Int?)

        /** Contracts whose tag (or id) is one of [values]. */
        data class ListFilter(val values: List<String>)
    }
}
