package validity

/** A form field that checks its own value, shows the error it finds and tells which checks fail. */
interface Validatable {
    fun validate(): ValidityState
}
