package formats

/** One advertising format of the advertising formats feature. */
interface Format
