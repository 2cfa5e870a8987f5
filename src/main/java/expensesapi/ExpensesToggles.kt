package expensesapi

/** The switches of the expenses control feature: its screens, history, widget and notices. */
interface ExpensesToggles {
    fun isNotificationsDeeplinkEnabled(): Boolean
    fun isTelraVikHistoryEnabled(): Boolean
    fun isExpensesControlEnabled(): Boolean
    fun isExpensesHistoryEnabled(): Boolean
    fun isExtSubsWidgetEnabled(): Boolean
    fun isTelraVikTwoTablesEnabled(): Boolean
}
