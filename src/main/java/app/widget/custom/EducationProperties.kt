package app.widget.custom

import app.widget.WidgetProperties

/**
 * The properties of an education widget: the place in the app where it is shown, and the key of
 * the reference that holds its items (the loan details' data source names both).
 */
class EducationProperties(val placeName: String = "", val referenceKey: String? = null) : WidgetProperties

/** The education widget's data source, as the loan details build it: its place and its reference key. */
typealias WidgetDataSource = EducationProperties
