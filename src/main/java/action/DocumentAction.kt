package action

/**
 * How an operation's id goes into the workflow's document: as the document's own id ([TO_ID]) or
 * as the id of the document it comes from ([FROM_ID]).
 */
enum class DocumentAction {
    TO_ID,
    FROM_ID,
}
