package app.marker

/** An item of a pensions subsection list (a banner or a product row). */
interface PensionsSubsectionEntry
