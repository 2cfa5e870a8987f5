package placeholders

/** The placeholder screens the pension feature shows while its data is unavailable. */
interface PensionPlaceholders
