package apdu

/** The status words a card answers an APDU command with. */
enum class StatusWord(val code: Int) {
    WRONG_PARAMETERS(0x6B00),
    INVALID_REFERENCE(0x6A88),
}
