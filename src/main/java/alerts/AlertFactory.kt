package alerts

import ru.melrano.mobile.core.alert.AlertDescription

/** Builds the feature screens' simple alerts: a message with the button the caller sets. */
object AlertFactory {

    /** An alert showing the message [messageRes]. */
    @JvmStatic
    fun create(messageRes: Int): AlertDescription = AlertDescription().apply { setMessage(messageRes) }
}
