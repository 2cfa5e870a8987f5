package app.expenses.model

import androidx.annotation.DrawableRes
import domain.NotificationAction
import kotlinx.collections.immutable.ImmutableList
import ru.sber.nova.composecore.theming.NovaTokens
import ru.sber.nova.composecore.utils.segment.Text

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

    /** A clickable section: its title, an optional subtitle and the avatars shown at its end. */
    data class SectionData(
        val title: Text,
        val subtitle: Text?,
        val avatars: ImmutableList<AvatarData>,
    ) : ExpenseUiModels()

    /** One avatar of a section: the picture at [imageUrl], or [iconRes] tinted [iconColor] when it fails. */
    data class AvatarData(
        val imageUrl: String?,
        @DrawableRes val iconRes: Int?,
        val iconColor: NovaTokens,
    ) : ExpenseUiModels()

    /** An information block: its text. */
    data class Info(val text: String) : ExpenseUiModels()

    /** A group of rows drawn together on one rounded background. */
    data class CellList(val items: ImmutableList<ExpenseUiModels>) : ExpenseUiModels()

    /** A header: its title and an optional subtitle under it. */
    data class Header(val title: String, val subtitle: String? = null) : ExpenseUiModels()

    /** A line of secondary text. */
    data class Subtitle(val text: String) : ExpenseUiModels()

    /** The notification settings of the charges: a title, its rows and the text of its button. */
    data class NotificationSettings(
        val title: String,
        val items: ImmutableList<ExpenseUiModels>,
        val buttonText: Text,
    ) : ExpenseUiModels()

    /** A merchant's row of the notification settings, with its switch. */
    data class DataCell(val merchant: app.expenses.notifications.MerchantItem) : ExpenseUiModels()

    /** An expense row: its id, the action a press runs, or else the details a press opens. */
    data class ExpenseUiState(
        @JvmField val id: String,
        @JvmField val action: NotificationAction?,
        @JvmField val details: String,
    ) : ExpenseUiModels()

    /** A choice among [items], with the one [selected] now. */
    data class Options(val items: ImmutableList<String>, val selected: String?) : ExpenseUiModels()

    /** A panel: rows drawn together on one rounded background, as a [CellList] is. */
    data class Panel(val items: ImmutableList<ExpenseUiModels>) : ExpenseUiModels()
}
