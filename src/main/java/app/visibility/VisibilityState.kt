package app.visibility

/**
 * What a visibility strategy does to the looking widget, in the order [VisibilityBinder] dispatches
 * on: [DISABLED] disables it with the value "true", [DEFAULT] gives back its own enabled rule with
 * the value "false", [ENABLED] only enables it, [HIDDEN] hides it with the value "false".
 */
enum class VisibilityState {
    DISABLED,
    DEFAULT,
    ENABLED,
    HIDDEN,
}
