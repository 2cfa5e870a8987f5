package action

/** What happens on a loan screen. */
sealed class LoanAction {
    /** An action the user took, by its name. */
    open class UserAction(val name: String) : LoanAction()
}
