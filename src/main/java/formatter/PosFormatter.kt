package formatter

/** Formats the point of sale's values. */
open class PosFormatter
