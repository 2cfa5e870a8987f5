/*
 * Holds one loan application row as read by Jackson from JSON, with every field defaulted so
 * absent keys leave empty strings, false or a null date. All properties except date bind through
 * their setters by key, while the date key is taken as text and converted by setDate.
 */
package ru.melrano.mobile.feature.efs.loan.impl.models.data

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import java.util.Date
import utils.DateFormatter

@JsonIgnoreProperties(ignoreUnknown = true)
data class LoanListApplication(
    @set:JsonProperty("draftId")
    var draftId: String = "",

    @set:JsonProperty("etsmId")
    var etsmId: String = "",

    @set:JsonProperty("sum")
    var sum: String = "",

    @set:JsonProperty("loanType")
    var loanType: String = "",

    @set:JsonProperty("term")
    var term: String = "",

    @set:JsonProperty("rate")
    var rate: String = "",

    var date: Date? = null,

    @set:JsonProperty("status")
    var status: String = "",

    @set:JsonProperty("statusDescription")
    var statusDescription: String = "",

    @set:JsonProperty("isClickable")
    var isClickable: Boolean = false,

    @set:JsonProperty("isActionAvailable")
    var isActionAvailable: Boolean = false,
) {
    /**
     * A JSON null leaves date null, and DateFormatter is called only for a non-null string.
     */
    @JsonSetter("date")
    fun setDate(date: String?) {
        this.date =
            date?.let { DateFormatter.parseDate(it, "yyyy-MM-dd'T'HH:mm:ssZ") }
    }
}
