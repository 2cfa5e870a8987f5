package app.validation

/** The rules a text field of the form can ask for. */
enum class ValidatorType {
    REQUIRED,
    MAX_SYMBOLS,
}
