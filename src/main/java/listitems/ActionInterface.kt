package listitems

/** What pressing a list row asks its screen to do. */
interface ActionInterface
