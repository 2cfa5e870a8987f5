package screenevents

/** Something the user did on a screen's list, handed to its [eventhandlers.EventHandler]. */
interface ScreenEvent
