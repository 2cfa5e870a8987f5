package ui.servicepackages.grid

import dividers.DividerStyle
import widget.Presenter

/**
 * The presenter of the package options grid: an optional title, the options (up to four are
 * shown), an optional "more" button and the divider under the grid. The grid's binder
 * ([PackageGridRenderer]) reads these values and hands taps back through [onOptionClick] and
 * [onMoreButtonClick].
 */
abstract class EmployerSelectionWidget : Presenter() {

    abstract val title: String?

    abstract val buttons: List<Option>

    abstract val buttonTitle: String?

    abstract val divider: DividerStyle

    abstract fun onOptionClick(option: Option)

    abstract fun onMoreButtonClick()

    /**
     * One option of the grid: its texts, an icon resource tinted with the theme colour attribute
     * [iconColor] (or an illustration loaded from [illustrationUrl]), and whether its content is laid
     * out horizontally.
     */
    data class Option(
        val title: String?,
        val subtitle: String?,
        val iconRes: Int?,
        val iconColor: Int,
        val illustrationUrl: String?,
        val horizontal: Boolean,
    )
}
