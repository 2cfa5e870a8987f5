package resourceprovider

/** The texts and images of the payment account relink screens, as their component hands them out. */
interface ResourceProvider
