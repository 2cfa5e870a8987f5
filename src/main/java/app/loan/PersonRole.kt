package app.loan

/** The client's role in a loan: its borrower, or a confidant the loan is shared with. */
enum class PersonRole {
    DEFAULT,
    CONFIDANT,
}
