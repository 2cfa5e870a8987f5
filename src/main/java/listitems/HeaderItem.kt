package listitems

/** A list's section header: its title at heading [level], and an optional subtitle. */
data class HeaderItem @JvmOverloads constructor(
    val title: String,
    val level: Int,
    val subtitle: String? = null,
    val subtitleVisibility: Boolean = false,
    val subtitleMaxLines: Int = 1,
) : ItemModel
