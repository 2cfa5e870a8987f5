package ralmerex

/** The widget factories of the workflow widgets that a feature's view models build their widgets with. */
interface RalmeRex
