package app.list2

import ru.sber.nova.composecore.utils.segment.Text

/**
 * What the mobile-bank onboarding screen shows: the [header] of its top bar, the [items] of its list
 * (header image, cells, section header, fields, product selector), whether it shows its [button], the
 * [totalAmount] and [agreementText] of its bottom card, and the tutorial scroll: the list moves down
 * by [scrollStartPosition] dp and back, over [tutorialMaxPosition] ms in all.
 *
 * The Compose screen reads the bottom card as [title] and [subtitle], the tutorial scroll as
 * [scrollHintOffset] and [animationDuration], and names the kinds of items as nested types.
 */
open class PageState(
    val header: Text?,
    val items: List<ListItem>,
    val button: Boolean,
    val totalAmount: Text.TextString,
    val agreementText: Text.TextString?,
    val scrollStartPosition: Int,
    val tutorialMaxPosition: Int,
) {
    val title: Text.TextString get() = totalAmount
    val subtitle: Text.TextString? get() = agreementText
    val scrollHintOffset: Float get() = scrollStartPosition.toFloat()
    val animationDuration: Int get() = tutorialMaxPosition

    typealias MainHeaderItem = app.list2.MainHeaderItem
    typealias CellBaseItem = app.list2.CellBaseItem
    typealias SectionHeaderItem = app.list2.SectionHeaderItem
    typealias TextFieldItem = app.list2.TextFieldItem
    typealias ValueSelectItem = app.list2.ValueSelectItem
}
