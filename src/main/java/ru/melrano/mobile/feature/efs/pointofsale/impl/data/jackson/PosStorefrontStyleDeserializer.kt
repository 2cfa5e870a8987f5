/*
 * Maps a JSON string value to a PosStorefrontStyle constant for Jackson.
 */
package ru.melrano.mobile.feature.efs.pointofsale.impl.data.jackson

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.deser.std.StdDeserializer
import storefront.PosStorefrontStyle

public class PosStorefrontStyleDeserializer : StdDeserializer<PosStorefrontStyle>(PosStorefrontStyle::class.java) {
    override fun deserialize(parser: JsonParser?, context: DeserializationContext?): PosStorefrontStyle {
        // A null parser, a null valueAsString, or any string not listed here yields UNKNOWN
        // instead of an error. Matching is exact and case-sensitive, so "Sheet" also gives
        // UNKNOWN.
        return when (parser?.valueAsString) {
            "section" -> PosStorefrontStyle.SECTION
            "chips" -> PosStorefrontStyle.CHIPS
            "hint" -> PosStorefrontStyle.HINT
            "shop" -> PosStorefrontStyle.SHOP
            "stepper" -> PosStorefrontStyle.STEPPER
            "postloan" -> PosStorefrontStyle.POST_LOAN
            "sheet" -> PosStorefrontStyle.BOTTOM_SHEET
            else -> PosStorefrontStyle.UNKNOWN
        }
    }
}
