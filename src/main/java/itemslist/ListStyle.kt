package itemslist

/** How the statements' item list is laid out; the statements content uses the plain list. */
enum class ListStyle {
    Plain,
}
