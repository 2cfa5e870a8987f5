package presenters

/** A date handed to a date field as the server writes it ([rawDate], yyyy-MM-dd). */
class DateValue(val rawDate: String?)
