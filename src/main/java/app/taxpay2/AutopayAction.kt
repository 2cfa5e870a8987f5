package app.taxpay2

/** What the autopayment button of the tax payment screen does, matched by the back end's [action] name. */
enum class AutopayAction(val action: String) {
    CREATE("create"),
    EDIT("edit"),
}
