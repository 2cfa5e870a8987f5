package responses

// Answers of the self-employed income service, as income.datasource.DataSource hands them on.
// Nothing in the app reads their contents yet, so they carry none.

/** One client or receipt, asked by id. */
class ItemResponse

/** One page of the list with its count. */
class CountResponse

/** One page of the list narrowed by a search query. */
class FilteredResponse

/** Details of one entry, or the summary of all. */
class DetailsResponse

/** The history of the list. */
class HistoryResponse
