package alerts

import icons.IllustrationResolver
import ru.melrano.mobile.core.designsystem.alert.RichAlertDescription

/**
 * The error alert for this failure. [iconResolver] would give a server's app error its
 * illustration; the failures of this build carry none, so the alert is the plain one.
 */
fun Throwable.toErrorAlert(iconResolver: IllustrationResolver?): RichAlertDescription = toErrorAlert(this)
