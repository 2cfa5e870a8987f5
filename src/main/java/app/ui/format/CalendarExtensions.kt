package app.ui.format

import java.util.Calendar

/** Sets this calendar to the moment given in epoch milliseconds. */
fun Calendar.setFromMillis(millis: Long) {
    timeInMillis = millis
}
