package validity

/**
 * Which of a field's checks fail: none, the required ones, the optional ones or both; for a field
 * that checks its text and, separately, its number (the receipt's goods cost and count): the text
 * check, the value check or both.
 */
enum class ValidityState {
    VALID,
    REQUIRED_INVALID,
    OPTIONAL_INVALID,
    BOTH_INVALID,
    TEXT_INVALID,
    VALUE_INVALID,
    ALL_INVALID,
}
