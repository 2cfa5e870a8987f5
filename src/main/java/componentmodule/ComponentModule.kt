package componentmodule

/** A workflow feature's flow configuration, as its component hands it to the screens that run the flow. */
interface ComponentModule
