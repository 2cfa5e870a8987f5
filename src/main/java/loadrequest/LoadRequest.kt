package loadrequest

import androidx.annotation.DrawableRes
import ru.sber.nova.composecore.utils.segment.Tint

/** What a payment account event shows beside its message: a drawable resource, tinted or not. */
sealed class LoadRequest {
    data class Resource(@DrawableRes val drawableRes: Int, val tint: Boolean, val tintColor: Tint?) : LoadRequest()
}
