// Stand-in for the design system's cell style and cell trailing (cells, served only as an AAR): the style
// of a details cell, and a trailing that shows nothing.
package cells

/** How a cell is drawn: a details cell shows its title over its value. */
enum class CellStyle { DETAILS }

/** What a cell shows at its end; None shows nothing. */
sealed class NotificationsViewModel {
    object None : NotificationsViewModel()
}
