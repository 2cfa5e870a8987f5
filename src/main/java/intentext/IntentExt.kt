package intentext

import android.content.Intent
import intents.IntentExtras

/** The extra [key] when it is a [type], else null (see [IntentExtras.getParcelableExtra]). */
fun <T> Intent.getParcelableExtraCompat(key: String, type: Class<T>): T? = IntentExtras.getParcelableExtra(this, key, type)
