package mobilebankdata

/** Handles the mobile bank's actions. */
interface ActionHandler
