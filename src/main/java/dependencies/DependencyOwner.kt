package dependencies

/** A screen that owns the dependencies of its feature while it is shown. */
interface DependencyOwner
