package contentmodel

/** One piece of a service operation card, as the back end describes it. */
sealed class ContentModel {
    data class Info(val text: String, val description: String?, val icon: Int) : ContentModel()
    data class Step(val total: Int, val covered: Int, val info: String) : ContentModel()
    data class Group(val title: String, val items: List<ContentModel>, val icon: Int) : ContentModel()
    data class Value(val text: String, val value: String) : ContentModel()
    data class Notice(val text: String) : ContentModel()
    data class Action(val text: String, val action: (() -> Unit)?, val description: String?, val icon: Int) : ContentModel()
    data class Title(val text: String) : ContentModel()
    data class Divider(val size: Size, val lineColor: LineColor) : ContentModel()

    enum class Size { SMALL, MEDIUM, LARGE }
    enum class LineColor { NONE, DEFAULT, ACCENT }
}

/** A service operation card: its texts, content and header image url. */
data class ServiceOperationCard(
    val title: String,
    val subtitle: String,
    val items: List<ContentModel>,
    val description: String?,
    val header: String,
)
