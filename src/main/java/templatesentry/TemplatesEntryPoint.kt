package templatesentry

/** The entry point of the payment templates feature, as its API hands it out. */
interface TemplatesEntryPoint
