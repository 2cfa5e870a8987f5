/*
 * Maps JSON comment-type codes to constants and writes each constant back as its code.
 */
package app.bills.model

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonValue
import kotlin.jvm.JvmStatic

enum class BillCommentType(@field:JsonValue val code: String) {
    DISCOUNT("discount"),
    NEGATIVE("statusNegative"),
    DESCRIPTION("description");

    companion object {

        /**
         * A code that matches no constant makes first throw NoSuchElementException, so the whole
         * read fails.
         */
        @JvmStatic
        @JsonCreator
        fun fromJson(code: String): BillCommentType = values().first { it.code == code }

    }
}
