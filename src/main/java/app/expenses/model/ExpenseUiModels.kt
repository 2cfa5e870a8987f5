package app.expenses.model

import androidx.annotation.DrawableRes
import domain.NotificationAction

/** The rows of the expenses screens, as their composables draw them. */
sealed class ExpenseUiModels {

    /** The screen shown when there are no expenses yet: an optional picture, a title and a subtitle. */
    data class ZeroContent(
        @DrawableRes val imageRes: Int?,
        val title: String,
        val subtitle: String,
    ) : ExpenseUiModels()

    /** A line of secondary text under a block. */
    data class SubtitleData(val text: String) : ExpenseUiModels()

    /** A picture block; [source] is what the image loader loads (its address). */
    data class Image(val source: String) : ExpenseUiModels()

    /** A section header: its title, an optional description and which of the header styles it takes. */
    data class HeaderData(
        val title: String,
        val description: String? = null,
        val kind: ExpenseKind = ExpenseKind.First,
    ) : ExpenseUiModels()

    /** A row that runs a notification action when pressed; a row without one ignores the press. */
    data class ExpenseUiAction(@JvmField val action: NotificationAction?) : ExpenseUiModels()
}
