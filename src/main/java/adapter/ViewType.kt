package adapter

/** The kinds of rows in a field list, one per adapter delegate. */
enum class ViewType {
    DESIGN_INFO
}
