package spec

/** A banner's or card's style: its [style] number and two switches of its layout. */
data class SpecFlags(val style: Int, val compact: Boolean, val inverted: Boolean)
