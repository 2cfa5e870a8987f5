package catalogapi

/** The catalog search feature's component: where its content comes from. */
interface ContentSource
