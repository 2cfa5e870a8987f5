package strings

import kotlin.contracts.ExperimentalContracts
import kotlin.contracts.contract

/** Null-safe checks of text values. */
object TextChecks {

    /** Whether [text] holds at least one non-whitespace character. */
    @OptIn(ExperimentalContracts::class)
    @JvmStatic
    fun hasText(text: CharSequence?): Boolean {
        contract { returns(true) implies (text != null) }
        return !text.isNullOrBlank()
    }

    /** Whether [text] is null or has no characters. */
    @JvmStatic
    fun isEmpty(text: CharSequence?): Boolean = text.isNullOrEmpty()

    @JvmStatic
    fun isNotEmpty(text: CharSequence?): Boolean = !text.isNullOrEmpty()
}
