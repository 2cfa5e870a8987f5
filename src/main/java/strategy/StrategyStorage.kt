package strategy

/** Keeps what the binding strategies of one screen share. */
class StrategyStorage {
    /** Whether the screen is read-only: the strategies then show no widget they hid. */
    var isReadOnly: Boolean = false

    /** The ids of the fields now selected, in the order they were selected. */
    val selectedIds: MutableSet<String> = LinkedHashSet()

    /** The ids of the fields now enabled. */
    val enabledIds: MutableSet<String> = LinkedHashSet()

    /** The term the strategies use where a strategy's own data names none. */
    var defaultTerm: String? = null

    /** The selected ids as one value, joined with commas; empty when nothing is selected. */
    fun selectedValue(): String = selectedIds.joinToString(",")
}
