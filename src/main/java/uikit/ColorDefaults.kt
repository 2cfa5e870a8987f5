package uikit

/** One colour of a chart palette: [color] is the packed Compose colour. */
class ColorDefaults(val color: ULong)
