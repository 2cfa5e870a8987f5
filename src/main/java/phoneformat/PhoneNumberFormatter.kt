package phoneformat

/** The phone formatter, as the expenses repository names it. */
typealias PhoneNumberFormatter = PhoneFormatter
