package app.marker

/** One entry of the pensions subsection list: a product item or a banner. */
interface PensionsSubsectionEntry
