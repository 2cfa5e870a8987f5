package offers2

/** How the offers widget lays its partners out: in a grid, or in a list. */
enum class Style {
    GRID,
    LIST;

    companion object {
        /** The style named [value] (any case); [default] where it names none. */
        fun fromValue(value: String?, default: Style): Style =
            values().firstOrNull { it.name.equals(value, ignoreCase = true) } ?: default
    }
}
