package eF2

/** A value that back-end driven widgets refer to by key (a text, an amount, a link...). */
data class ReferenceModel<T>(val value: T)
