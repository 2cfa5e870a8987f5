package listitems

/** One chosen item of a list field: the [value] it stands for. */
interface ListItem {
    val value: Any?
}
