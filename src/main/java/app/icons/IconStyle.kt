package app.icons

/** Which icon to look up: its name and an optional variant. */
data class IconStyle(val name: String?, val variant: String?)
