/*
 * Models an early loan repayment read from JSON, skipping unknown keys, and turns the incoming
 * date string into a Date. Jackson routes the "date" key to setDate. setDate tries each ISO 8601
 * pattern from DateUtils in GMT, and if none matches it falls back to DateFormatter with a
 * zone-offset pattern.
 */
package ru.melrano.mobile.feature.efs.loan.impl.models.data

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import utils.DateFormatter
import datetime.Locales
import datetime.TimeZones
import dateutils.DateUtils
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date

@JsonIgnoreProperties(
    ignoreUnknown = true
)
data class EarlyRepayment(
    @set:JsonProperty("id") var id: String = "",
    @set:JsonProperty("title") var title: String = "",
    @set:JsonProperty("sum") var sum: String = "",
    @set:JsonProperty("accountId") var accountId: String = "",
    @set:JsonProperty("status") var status: String = "",
    @set:JsonProperty("description") var description: String = "",
    var date: Date? = null
) {

    @JsonSetter("date")
    fun setDate(dateStr: String?) {
        // Null input stores null, which clears any date set earlier.
        var date: Date? = null
        if (dateStr != null) {
            var parsed = false
            // The first pattern that parses wins. DateFormat.parse(String) may stop before the end
            // of the text, so the order of the patterns decides which one matches.
            for (formatter in DateUtils.ISO_8601_DATE_FORMATS) {
                try {
                    val format: DateFormat = SimpleDateFormat(formatter, Locales.US)
                    // GMT applies to patterns without an explicit zone. The US locale makes
                    // parsing independent of the device's language settings.
                    format.timeZone = TimeZones.INSTANCE.GMT_ZONE
                    date = format.parse(dateStr)
                    parsed = true
                    break
                } catch (e: ParseException) {
                    // try the next format
                }
            }

            // none of the known formats matched
            if (!parsed) {
                date = DateFormatter.parseDate(dateStr, "yyyy-MM-dd'T'HH:mm:ssZ")
            }
        }

        this.date = date
    }
}
