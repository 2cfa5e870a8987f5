package items

/** An item of a subsection's list. */
sealed class ListItem {

    /**
     * Content drawn by [composable] from [content], tagged by [key] (loading, success, error); [extra]
     * is a further value (none of the main menu's items has one); taps go to [actionHandler].
     */
    class Content(
        val content: Any,
        val key: String,
        val extra: Any?,
        val composable: Any,
        val actionHandler: Any? = null,
    ) : ListItem()
}
