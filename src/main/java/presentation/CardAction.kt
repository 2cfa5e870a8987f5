package presentation

/** What a change of a landlords card does; [REMOVE] takes the card away. */
enum class CardAction {
    REMOVE,
}
