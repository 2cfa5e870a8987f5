/*
 * Maps an OuidHolder to its ouid string, unchanged.
 */
package app.quaderex.convert

import favorkits.OuidHolder
import converter.Converter

class OuidConverter : Converter<OuidHolder, String> {
    override fun convert(from: OuidHolder): String = from.ouid
}
