/*
 * Holds one loan entry of a list, filled by Jackson from JSON, with unknown keys ignored. Plain
 * strings, flags and lists bind straight to their properties. Dates, the loan type and person
 * roles arrive as strings and go through custom setters that turn them into Date or enum values.
 * Dates are parsed with the app locale and time zone.
 */
package ru.melrano.mobile.feature.efs.loan.impl.models.data

import app.loan.LoanType
import app.loan.PersonRole
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import dates.DatePatterns
import localization.AppLocale
import localization.AppTimeZone
import parsing.DateParser
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date

@JsonIgnoreProperties(ignoreUnknown = true)
data class LoanListHeaderV2(
    @set:JsonProperty("id")
    var id: String = "",
    @set:JsonProperty("title")
    var title: String = "",
    override var loanType: LoanType = LoanType.DEFAULT,
    @set:JsonProperty("annuity")
    var annuity: Boolean = false,
    @set:JsonProperty("rate")
    var rate: String = "",
    var nextPaymentDate: Date? = null,
    @set:JsonProperty("nextPaymentSum")
    var nextPaymentSum: String = "",
    var overdueDate: Date? = null,
    var personRole: PersonRole = PersonRole.DEFAULT,
    @set:JsonProperty("isPaymentsAvailability")
    var isPaymentsAvailability: Boolean = false,
    @set:JsonProperty("isClickable")
    var isClickable: Boolean = false,
    @set:JsonProperty("isDiffLoanAvailability")
    var isDiffLoanAvailability: Boolean = false,
    @set:JsonProperty("totalLoanDebt")
    var totalLoanDebt: String = "",
    @set:JsonProperty("currency")
    var currency: String = "",
    var startDate: Date? = null,
    @set:JsonProperty("isSharedLoan")
    var isSharedLoan: Boolean = false,
    var personRoles: List<PersonRole> = listOf(PersonRole.DEFAULT),
    @set:JsonProperty("idThirdPersons")
    var idThirdPersons: List<String> = emptyList(),
    @set:JsonProperty("sharedTextMainScreen")
    var sharedTextMainScreen: String? = null,
    @set:JsonProperty("sharedTextSharedScreen")
    var sharedTextSharedScreen: String? = null
) : LoanData {
    @JsonSetter("nextPaymentDate")
    fun setNextPaymentDate(dateStr: String?) {
        // A null JSON value leaves the date null without calling parseDate.
        nextPaymentDate = dateStr?.let { parseDate(it) }
    }

    @JsonSetter("overdueDate")
    fun setOverdueDate(dateStr: String?) {
        overdueDate = dateStr?.let { parseDate(it) }
    }

    @JsonSetter("startDate")
    fun setStartDate(dateStr: String?) {
        startDate = dateStr?.let { parseDate(it) }
    }

    @JsonSetter("personRoles")
    fun setPersonRole(values: List<String>) {
        // The result follows enum declaration order, not input order, and drops unknown names and
        // repeats. If nothing matches, the list becomes empty rather than keeping the single
        // DEFAULT entry.
        personRoles = PersonRole.entries.toList().filter { values.contains(it.name) }
    }

    @JsonSetter("loanType")
    fun setLoanType(value: String) {
        // Loan type matches on the enum's code, while person roles match on name. Any unrecognised
        // code falls back to DEFAULT.
        loanType = LoanType.entries.firstOrNull { it.code == value } ?: LoanType.DEFAULT
    }

    @JsonSetter("personRole")
    fun setPersonRole(value: String) {
        // An unknown or mismatched name gives DEFAULT instead of failing deserialization.
        personRole = PersonRole.entries.firstOrNull { it.name == value } ?: PersonRole.DEFAULT
    }

    // Tries each known pattern in turn, then falls back to the ISO-8601 pattern with offset.
    private fun parseDate(dateStr: String): Date? {
        for (pattern in DatePatterns.PATTERNS) {
            try {
                // Each attempt builds a fresh SimpleDateFormat, because that class is not
                // thread-safe and must not be shared.
                val format: DateFormat = SimpleDateFormat(pattern, AppLocale.LOCALE)
                format.timeZone = AppTimeZone.timeZone
                // SimpleDateFormat.parse(String) can succeed on a leading part of the text, so the
                // order of PATTERNS decides which pattern wins.
                return format.parse(dateStr)
            } catch (e: ParseException) {
                // try the next pattern
            }
        }
        // Reached only after every pattern threw ParseException.
        return DateParser.parse(dateStr, "yyyy-MM-dd'T'HH:mm:ssZ")
    }
}
