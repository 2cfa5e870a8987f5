package holders

/** A card that holds a [text] (null where it has none). */
open class TextHolder(@JvmField val text: String?)
