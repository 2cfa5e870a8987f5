package suggestion

/**
 * What an address suggestion is for, with the kind the suggestion service expects and the mask
 * that pads a short region code out to the full code of that level.
 */
enum class SuggestionType(val kindString: String, val qualavelMask: String) {
    CITY("city", "0".repeat(11)),
    STREET("street", "0".repeat(15)),
    HOUSE("house", "0".repeat(19)),
    NO_SUGGEST("", ""),
}
