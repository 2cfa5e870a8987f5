package phoneformat

/**
 * Writes a phone number the way the mobile bank's workflows carry it: its eleven digits starting
 * with the country code 7 (a ten-digit number gets the code, a leading 8 becomes 7), without spaces,
 * brackets or dashes. A value that is no phone number is passed on as it was given.
 */
class PhoneFormatter {
    fun format(phone: String?): String? {
        if (phone == null) return null
        val digits = phone.filter(Char::isDigit)
        return when {
            digits.length == 10 -> "7$digits"
            digits.length == 11 && (digits[0] == '7' || digits[0] == '8') -> "7" + digits.substring(1)
            else -> phone
        }
    }
}
