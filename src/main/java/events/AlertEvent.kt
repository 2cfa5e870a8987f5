package events

import app.results.Result

/** What an alert's button reports to the screen that showed the alert, as its result. */
interface AlertEvent : Result
