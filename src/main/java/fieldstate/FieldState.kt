package fieldstate

/** The state a statements input field is drawn in; ERROR draws it with the error styling. */
enum class FieldState {
    DEFAULT,
    ERROR,
}
