package widgets

/** The service packages feature's set of workflow widgets, which its feature API hands out. */
interface ServicePackagesWidgets
