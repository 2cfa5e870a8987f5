package app.loans.sections

import androidx.lifecycle.ViewModel

/** The view model of a loan subsection's profile: it keeps the [result] its screen last loaded. */
class LoanSubsectionProfileViewModel : ViewModel() {
    var result: Any? = null
}
