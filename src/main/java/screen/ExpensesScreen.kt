package screen

/**
 * The screen the expenses feature opens on. The launcher sends it as its ordinal and the expenses
 * screen reads it back by index, its default index 0 being [DEFAULT], the main screen.
 */
enum class ExpensesScreen {
    MAIN,
    EXPENSES_LIST,
    SUBSCRIPTIONS,
    RETURNED;

    companion object {
        /** The screen opened when no other is asked for: the first. */
        @JvmField
        val DEFAULT = MAIN
    }
}
