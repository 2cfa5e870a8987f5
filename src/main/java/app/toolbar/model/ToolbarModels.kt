package app.toolbar.model

import ru.sber.nova.composecore.utils.segment.Image

/** The toolbar's navigation button: back (an arrow) or close (a cross). */
enum class NavigationIcon(val contentDescription: String) {
    Back("Назад"),
    Close("Закрыть"),
}

/** One action button of the toolbar: its [id], its icon and what a screen reader says of it. */
data class ToolbarAction(
    val id: String,
    val contentDescription: String,
    val icon: Image,
    val isBadgeVisible: Boolean,
)

/** The toolbar's look: the screen's default one. */
object ToolbarStyle
