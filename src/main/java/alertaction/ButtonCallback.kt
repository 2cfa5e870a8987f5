package alertaction

import ru.melrano.mobile.core.alert.IDispatchable

/** What an error alert's button does, given by the screen that shows the alert. */
fun interface ButtonCallback : IDispatchable
