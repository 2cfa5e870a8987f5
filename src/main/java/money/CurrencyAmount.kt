package money

/**
 * A balance as the card lists show it: the amount with its currency's sign ("1500.00 ₽"), or an
 * empty text when there is no balance.
 */
fun formatAmount(balance: String?, currency: String?): String {
    if (balance.isNullOrBlank()) return ""
    val sign = when (currency?.uppercase()) {
        null, "" -> ""
        "RUB", "RUR" -> "₽"
        "USD" -> "$"
        "EUR" -> "€"
        else -> currency
    }
    return if (sign.isEmpty()) balance else "$balance $sign"
}
