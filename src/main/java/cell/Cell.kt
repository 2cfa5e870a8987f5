package cell

import cellstyle.CellStyle

/** A row of a receipt screen: its icon drawable (0 for none), tint colour, client segments, kind and look. */
data class Cell(
    val id: String?,
    val title: String,
    val imageRes: Int,
    val tint: Int,
    val segments: Set<String>,
    val type: CellType,
    val style: CellStyle,
)

/** The kind of a row: a cell, a divider line, or any other row. */
enum class CellType {
    CELL,
    DIVIDER,
    OTHER,
}
