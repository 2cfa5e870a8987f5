package app.calc.validation

/**
 * The checks of one input of a widget: [parse] reads the typed text into a value, [complete] checks
 * the value against the field's rules, and [inputHint]/[focusHint] give the hint to show under the
 * input while typing or on focus (a string resource and the number it is formatted with), or null.
 */
interface ValidationCallbacks<T> {
    fun parse(text: String?): T?

    fun complete(value: T?): ValidationResult<T>

    fun inputHint(text: String?): Pair<Int, Int>?

    fun focusHint(text: String?): Pair<Int, Int>?
}
