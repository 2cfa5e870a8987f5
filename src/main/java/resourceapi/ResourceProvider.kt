package resourceapi

/** The loan screens' texts and images, given by the feature toggle manager. */
interface ResourceProvider
