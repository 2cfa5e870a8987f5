/*
 * Mutable holder for a safe box action item, with every field defaulted.
 */
package safebox.models

data class SafeBoxesActionItemModel(
    var title: String = "",
    var subtitle: String = "",
    var titleStyle: Int = 0,
    var isProlongEnabled: Boolean = false,
    var actionText: String = ""
)
