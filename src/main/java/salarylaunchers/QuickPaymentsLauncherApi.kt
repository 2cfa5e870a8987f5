package salarylaunchers

/** How other features open the quick payments workflow screen; the quick payments API hands it out. */
interface QuickPaymentsLauncherApi
