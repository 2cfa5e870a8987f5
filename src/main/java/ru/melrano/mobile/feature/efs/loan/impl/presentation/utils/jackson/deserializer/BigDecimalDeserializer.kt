/*
 * Jackson deserializer that reads a value as text and converts it to BigDecimal.
 */
package ru.melrano.mobile.feature.efs.loan.impl.presentation.utils.jackson.deserializer

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.deser.std.StdDeserializer
import java.math.BigDecimal

class BigDecimalDeserializer : StdDeserializer<BigDecimal?>(BigDecimal::class.java) {

    override fun deserialize(jp: JsonParser?, ctxt: DeserializationContext?): BigDecimal? {
        // Example: "1 234,56" becomes "1234,56" and then "1234.56"; text that still fails to parse
        // yields null.
        return jp?.valueAsString?.filterNot { it.isWhitespace() }?.replace(",", ".")?.toBigDecimalOrNull()
    }
}
