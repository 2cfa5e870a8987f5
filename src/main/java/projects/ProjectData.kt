package projects

/** The data of a project from which a resource provider is made. */
interface ProjectData
