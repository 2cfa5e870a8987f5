package cellstyle

/** How a cell is drawn: a primary cell, a plain cell, a divider line, or any other row. */
enum class CellStyle {
    Primary,
    CELL,
    DIVIDER,
    OTHER,
}
