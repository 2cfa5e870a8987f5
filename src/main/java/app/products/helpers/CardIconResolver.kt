package app.products.helpers

import app.products.mapper.R

/**
 * The icon of a card by its (formatted) number: its payment system's, by the first digit (2 Mir,
 * 4 Visa, 5 Mastercard), the plain card icon for any other.
 */
object CardIconResolver {
    fun resolve(formattedNumber: String): Int = when (formattedNumber.firstOrNull()) {
        '2' -> R.drawable.ic_payment_system_mir
        '4' -> R.drawable.ic_payment_system_visa
        '5' -> R.drawable.ic_payment_system_mastercard
        else -> R.drawable.ic_payment_system_card
    }
}
