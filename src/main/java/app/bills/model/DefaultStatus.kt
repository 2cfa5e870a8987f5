/*
 * Single-constant enum that JSON reads and writes as the code "statusDefault".
 */
package app.bills.model

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonValue
import kotlin.jvm.JvmStatic

enum class DefaultStatus(@field:JsonValue val code: String) {
    DEFAULT("statusDefault"),;

    companion object {
        /**
         * Any other code makes first throw NoSuchElementException.
         */
        @JvmStatic
        @JsonCreator
        fun fromJson(code: String) = values().first { it.code == code }
    }
}
