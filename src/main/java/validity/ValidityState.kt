package validity

/** Which of a field's checks fail: none, the required ones, the optional ones or both. */
enum class ValidityState {
    VALID,
    REQUIRED_INVALID,
    OPTIONAL_INVALID,
    BOTH_INVALID,
}
