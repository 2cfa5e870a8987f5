package resources

/** The mobile bank's resources, as the TalroNex dependencies hand them out. */
interface Resources
