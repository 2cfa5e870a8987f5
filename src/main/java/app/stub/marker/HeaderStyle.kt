package app.stub.marker

/**
 * The looks a workflow header can take, picked by the widget's "style" property ([key]): the theme
 * attributes of its background and of its text.
 */
enum class HeaderStyle(val key: String, val backgroundRes: Int, val textRes: Int) {
    DEFAULT("default", android.R.attr.colorBackground, android.R.attr.textColorPrimary),
    PRIMARY("primary", android.R.attr.colorPrimary, android.R.attr.textColorPrimaryInverse),
    DARK("dark", android.R.attr.colorForeground, android.R.attr.textColorPrimaryInverse),
}
