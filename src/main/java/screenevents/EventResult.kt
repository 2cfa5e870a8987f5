package screenevents

/** What came of a [ScreenEvent] once the screen handled it, handed to the screen's state items. */
interface EventResult
