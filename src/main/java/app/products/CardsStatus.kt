package app.products

import values.ValueData

/** The state of the client's cards and accounts taken together, as the mobile bank reports it. */
enum class CardsStatus : ValueData {
    ACTIVE,
    BLOCKED,
    TEMPORARILY_BLOCKED,
    INACTIVE,
    ERROR,
}
