package validation

/** A rule that a receipt form's value is checked against (such as the maximum total amount). */
interface ValidatorType
