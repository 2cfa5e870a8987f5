package listitem

/** A title row with its subtitle, shown only where [isSubtitleVisible]. */
data class TipsSearchToolbarListener(
    val text: String?,
    val textMaxLines: Int,
    val subtitle: String?,
    val isSubtitleVisible: Boolean,
    val subtitleMaxLines: Int,
) : TextFormatter
