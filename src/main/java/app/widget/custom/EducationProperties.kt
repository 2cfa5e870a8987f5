package app.widget.custom

import app.widget.WidgetProperties

/** The properties of an education widget: the place in the app where it is shown. */
class EducationProperties(val placeName: String = "") : WidgetProperties
