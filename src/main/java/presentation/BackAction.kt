package presentation

/** How a widget's event that leaves it by a back press goes back to the workflow. */
enum class BackAction {
    /** As the step's own event. */
    DEFAULT,
}
