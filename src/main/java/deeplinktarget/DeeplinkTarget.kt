package deeplinktarget

import ru.melrano.mobile.core.deeplink.api.scheme.handler.DeeplinkUri

/** The surface a deep link is addressed to, read from the segments of its route. */
sealed class DeeplinkTarget {
    /** A link into the payments. */
    object Payment : DeeplinkTarget()

    /** A link into any other surface. */
    object Other : DeeplinkTarget()
}

/** A link into the transfers. */
object TransfersTarget : DeeplinkTarget()

/** The surface this link is addressed to: transfers or payments when its route names them, else [DeeplinkTarget.Other]. */
fun DeeplinkUri.toDeeplinkTarget(): DeeplinkTarget {
    val segments = route.split('/')
    return when {
        "transfers" in segments -> TransfersTarget
        "payments" in segments || "payment" in segments -> DeeplinkTarget.Payment
        else -> DeeplinkTarget.Other
    }
}
