package app.products.helpers

/** A card number written in groups of four digits ("4276 1234 5678 9012"). */
object CardNumberFormatter {
    fun format(number: String): String = number.filter(Char::isDigit).chunked(4).joinToString(" ")
}
