package graphics

/** A colour as the gradient code passes it around: [value] is the packed Compose colour. */
class ColorDefaults(@JvmField val value: Long)
