package app.calc.numpad

import app.calc.observable.MutableStateFlow
import java.math.BigDecimal

/**
 * The model of an amount typed on a numeric pad: each typed text resets its validity and error
 * ([errorText]) and the uploaded-form flag, is read by the [amountParser] into the amount, and gives
 * the hint ([hintFor]) that [hintEvents] shows.
 */
interface NumpadViewModel {
    fun setValid(valid: Boolean)

    val errorText: MutableStateFlow<String?>

    var isFormUploaded: Boolean

    val amountParser: AmountParser

    fun setAmount(amount: BigDecimal?)

    val hintEvents: HintEvents

    /** The hint for [text]: a string resource and the number it is formatted with, or null. */
    fun hintFor(text: String?): Pair<Int, Int>?

    /** Reads typed text into an amount (null when it is none). */
    fun interface AmountParser {
        fun parse(text: String?): BigDecimal?
    }

    /** Shows each hint posted to it. */
    fun interface HintEvents {
        fun post(hint: Pair<Int, Int>?)
    }
}
