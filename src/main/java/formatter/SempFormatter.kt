package formatter

/** Formats the values that the self-employed menu shows. */
interface SempFormatter
