/*
 * Maps suggest or cell responses to domain models, chosen by the constructor: the no-argument one
 * gives suggests and the two-argument one gives cells. Cell mapping turns the icon name into a
 * resource through IconRegistry's name map, resolves the tint through ClassNameResolver, and
 * derives both the cell type and the style from the same type string. Both of these lookups are
 * static calls.
 */
package app.mappers

import cell.Cell
import cell.CellType
import celldto.CellResponse
import cellstyle.CellStyle
import converter.Converter
import icons.IconRegistry
import java.util.Locale
import receiptdto.SuggestResponse
import receiptmodel.Suggest
import segment.SegmentConverter
import tint.ClassNameResolver

// Type 0 converts suggests, type 1 converts cells.
class CellConverter private constructor(val type: Int) : Converter<Any, Any> {

    constructor() : this(0)

    /**
     * Neither argument is stored; together they only select type 1.
     */
    constructor(iconTintConverter: ClassNameResolver, segmentConverter: SegmentConverter) : this(1)

    /**
     * This method is public and does not check the type, so callers can convert cells with either
     * instance.
     */
    fun convertCell(from: CellResponse): Cell {
        // Icon key example: "DS_Star" is lowercased with the English locale to "ds_star" and then
        // loses its "ds_" prefix to become "star". A null icon gives an empty key, a key missing
        // from the map gives 0, and a null tint is resolved from an empty string.
        return Cell(
            id = from.id,
            title = from.title ?: "",
            imageRes = IconRegistry.iconsByName()[
                (from.icon ?: "")
                    .lowercase(Locale.ENGLISH)
                    .removePrefix("ds_")
            ] ?: 0,
            tint = ClassNameResolver.resolveTint(from.iconTint ?: ""),
            segments = SegmentConverter.toSegmentSet(from.segments),
            type = when (from.type) {
                "cell" -> {
                    // Only the exact lowercase strings "cell" and "divider" match; "Cell" or a
                    // null type falls to OTHER, here and in the style below.
                    CellType.CELL
                }

                "divider" -> {
                    CellType.DIVIDER
                }

                else -> CellType.OTHER
            },
            style = when (from.type) {
                "cell" -> {
                    CellStyle.CELL
                }

                "divider" -> {
                    CellStyle.DIVIDER
                }

                else -> CellStyle.OTHER
            },
        )
    }

    /**
     * The input is cast according to the type, so a mismatched response throws ClassCastException.
     */
    override fun convert(from: Any): Any {
        return when (type) {
            0 -> {
                val value = from as SuggestResponse
                Suggest(
                    id = value.id,
                    title = value.title,
                    value = value.value,
                )
            }

            else -> convertCell(from as CellResponse)
        }
    }
}
