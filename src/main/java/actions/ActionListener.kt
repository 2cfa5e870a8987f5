package actions

/** Listener of the actions that the fields of a field list raise; handed to each delegate's view holder. */
interface ActionListener
