package resources

/** The self-employed module's resources (the tax service documents' launcher). */
interface SelfEmployedResources : fnsdocuments.FnsDocumentLauncher
