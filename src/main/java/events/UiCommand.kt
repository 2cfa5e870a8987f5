package events

/** A request a screen's view model makes of its model layer (remove, rename...). */
interface UiCommand
