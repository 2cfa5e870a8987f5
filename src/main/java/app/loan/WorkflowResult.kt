/*
 * A workflow's outcome: success flag, error, headers and the positioned items returned.
 */
package app.loan

interface WorkflowResult {
    val success: Boolean

    val exception: Throwable?

    val headers: Map<String, String>?

    val items: List<PositionedItem>
}
