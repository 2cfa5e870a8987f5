package app.widget.custom

import app.widget.WidgetProperties

/** The properties of an education widget; the server sends none that the app reads. */
class EducationProperties : WidgetProperties
