package widgetstate

/**
 * The state a [WidgetStateController] gives its widget, named by the strategy's "state" property:
 * [HIDDEN] hides it, [VISIBLE] shows it.
 */
enum class WidgetState {
    VISIBLE,
    HIDDEN;

    companion object {
        /** The state of that name, or null for a missing or unknown name. */
        fun findByName(name: String?): WidgetState? = values().firstOrNull { it.name == name }
    }
}
