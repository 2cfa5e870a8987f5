/*
 * Parses a JSON text value into a Date by trying each DateFormatPatterns entry in order and
 * returning the first that parses, falling back to DateFormatter.parse only after all fail. Order
 * matters because SimpleDateFormat.parse accepts text that only starts with a match.
 */
package ru.melrano.mobile.feature.efs.loan.impl.presentation.utils.jackson.deserializer

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.deser.std.StdDeserializer
import dateformat.DateFormatPatterns
import formatting.DateUtils
import formatting.NumberLocale
import utils.DateFormatter
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date

class DateDeserializer : StdDeserializer<Date?>(Date::class.java) {

    override fun deserialize(jp: JsonParser?, ctxt: DeserializationContext?): Date? {
        // A null parser or a null text value yields null without trying any pattern.
        val value = jp?.valueAsString ?: return null

        DateFormatPatterns.patterns.forEach {
            try {
                return SimpleDateFormat(it, NumberLocale.locale).apply {
                    timeZone = DateUtils.getTZ()
                }.parse(value)
            } catch (ignore: ParseException) {
                // try the next pattern
            }
        }

        return DateFormatter.parse(value, "yyyy-MM-dd'T'HH:mm:ssZ")
    }
}
