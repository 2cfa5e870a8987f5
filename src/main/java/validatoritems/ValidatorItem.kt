package validatoritems

/**
 * One check of a form field, as the back end describes it: its [type], its [value] (the regular
 * expression the text must match) and the [message] shown when the text does not.
 */
data class ValidatorItem(
    val type: String,
    val value: String,
    val message: String?,
)
