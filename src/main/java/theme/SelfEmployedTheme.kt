package theme

/** The theme that the self-employed clients screens are drawn in. */
interface SelfEmployedTheme
