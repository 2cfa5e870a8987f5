package app.expenses.model

import androidx.annotation.DrawableRes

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
}
