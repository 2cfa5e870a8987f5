package intents

import android.content.Context
import android.content.Intent

/** Builds a screen's intent carrying the selected product's (document's) id under a key. */
object SelectedProduct {
    @JvmStatic
    fun intentWithExtra(context: Context, screen: Class<*>, key: String, value: String?): Intent =
        Intent(context, screen).putExtra(key, value)
}
