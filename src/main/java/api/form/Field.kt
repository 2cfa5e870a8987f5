package api.form

/** A field of a widget answer, as the structure mappers name it. */
typealias Field = FormField
