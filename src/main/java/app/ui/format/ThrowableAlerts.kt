package app.ui.format

import ru.melrano.mobile.core.designsystem.alert.RichAlertDescription

/** The error alert a screen shows for this failure. */
fun Throwable.toErrorAlert(): RichAlertDescription = alerts.toErrorAlert(this)
