package workflow

import app.ui.style.StatusStyle
import troubles.model.TroubleItem

/** A workflow row of the loan troubles list: its title, icon, status and whether a divider follows it. */
data class WorkflowItem(
    val title: String,
    val icon: Icon,
    val status: StatusStyle,
    val hasDivider: Boolean,
) : TroubleItem {

    /** The row's icon: its image resource and, where it has one and it is enabled, its tint colour. */
    data class Icon(
        val image: Int,
        val hasTint: Boolean,
        val isTintEnabled: Boolean,
        val tintColor: Int,
    )
}
