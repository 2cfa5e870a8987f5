package app.loan

/** The client's role in a loan; the back end sends the constant's name. */
enum class PersonRole {
    DEFAULT,
    CONFIDANT,
}
