package coveragepaths

/** The paths the coverage screens open their products' pages under. */
interface PathProvider
