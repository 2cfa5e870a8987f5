package validationrules

/** A rule a text field's value is checked against, besides the field's own validators. */
sealed class ValidationRule {
    /**
     * The text may hold none of the characters of [chars]; the message names the ones found
     * ("%s"): [singularMessage] for one, [pluralMessage] for several.
     */
    data class ForbiddenRule(
        val chars: String,
        val singularMessage: String,
        val pluralMessage: String,
    ) : ValidationRule()
}
