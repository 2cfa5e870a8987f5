/*
 * Maps JSON bill status codes to enum constants and writes each constant back out as its code.
 */
package app.bills.model

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonValue
import kotlin.jvm.JvmStatic

enum class BillStatus(@field:JsonValue val code: String) {
    NOT_ACTUAL("NOT_ACT"),
    ACTUAL("NOT_PAID"),
    OVERDUE("OVERDUE"),
    OVERPAID("OVERPAID"),
    PAID("PAID"),
    PARTLY_PAID("PART_PAID"),
    RETURNED("RETURN");

    companion object {
        /**
         * Lookup uses first, so an unknown code throws NoSuchElementException.
         */
        @JvmStatic
        @JsonCreator
        fun fromJson(code: String) = values().first { it.code == code }
    }
}
