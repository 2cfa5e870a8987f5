package salarylaunchers

/** How other features open the reuse-in-mobile workflow screen; the reuse API hands it out. */
interface ReuseWorkflowLauncherApi
