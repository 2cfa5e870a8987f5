package validation

/** One refusal of a step's validation: the field it is about and the back end's [details] (a map with title and text). */
class ValidationError(
    val fieldId: String?,
    val details: Any?,
)

/** The outcome of validating a workflow step: successful when the back end refused nothing. */
class ValidateResult(val errors: List<ValidationError>) {
    val isSuccess: Boolean
        get() = errors.isEmpty()
}
