package app.widget

/** A new value the user gave a widget's field. */
class ValueChange(val value: String)
