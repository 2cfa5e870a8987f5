/*
 * Maps response objects to domain models. The primary constructor is private, so the public
 * constructor that is called fixes which mapping runs. A null card title becomes an empty string,
 * and card segments are built by SegmentConverter's static helper.
 */
package app.mappers

import card.Card
import celldto.CardResponse
import converter.Converter
import receiptdto.InfoResponse
import receiptmodel.Info
import segment.SegmentConverter

// Type 0 converts info blocks, type 1 converts cards.
class CardConverter private constructor(val type: Int) : Converter<Any, Any> {

    constructor() : this(0)

    /**
     * The segment converter argument is not stored; it only selects type 1, and conversion calls
     * the static SegmentConverter.toSegmentSet instead.
     */
    constructor(segmentConverter: SegmentConverter) : this(1)

    /**
     * The input must match the type chosen at construction, otherwise the cast throws
     * ClassCastException.
     */
    override fun convert(from: Any): Any {
        return when (type) {
            0 -> {
                val value = from as InfoResponse
                Info(
                    title = value.title,
                    description = value.description,
                )
            }

            else -> {
                val value = from as CardResponse
                Card(
                    id = value.id,
                    title = value.title ?: "",
                    deeplink = value.deeplink,
                    segments = SegmentConverter.toSegmentSet(value.segments),
                )
            }
        }
    }
}
