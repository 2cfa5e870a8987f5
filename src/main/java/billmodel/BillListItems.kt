package billmodel

import events.UiAction
import textmodel.TextPair

/** A row of the bill list: the bill's [id], its [content], whether a [separator] follows it, and the action a tap sends ([model]). */
data class BillListItem(
    val id: String,
    val content: BillContent,
    val separator: Boolean,
    val model: UiAction,
)

/**
 * What a bill row shows: its [title], state ([content]), the [header] and [divider] string
 * resources, its [amount] and [period].
 */
data class BillContent(
    val title: TextPair,
    val content: TextPair,
    val header: Int,
    val amount: BillAmounts,
    val divider: Int,
    val period: TextPair,
)

/** A bill's [amount] and, where it differs, the [dueAmount] left to pay. */
data class BillAmounts(
    val amount: TextPair,
    val dueAmount: TextPair?,
)
