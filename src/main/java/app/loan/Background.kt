package app.loan

/** The background of a loan details card: of [type] (a colour, an image...) with its [value]. */
open class Background(open val type: String?, open val value: String?)
