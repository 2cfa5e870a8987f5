package formatting

/** Formats a 20-digit account number in its groups (balance account, currency, key, branch, account): 40817 810 5 0000 1234567. */
class AccountNumberFormatter {
    /** Null for a value that is not 20 digits. */
    fun format(value: String?): String? {
        val digits = value?.filter { !it.isWhitespace() } ?: return null
        if (digits.length != 20 || !digits.all { it.isDigit() }) return null
        return listOf(digits.substring(0, 5), digits.substring(5, 8), digits.substring(8, 9),
            digits.substring(9, 13), digits.substring(13)).joinToString(" ")
    }
}
