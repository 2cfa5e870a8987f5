package listitems

/** The text under a list, shown in at most [maxLines] lines. */
data class Footer @JvmOverloads constructor(val text: String, val maxLines: Int = 1) : ItemModel
