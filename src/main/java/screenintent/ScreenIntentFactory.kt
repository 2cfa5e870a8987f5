package screenintent

import android.content.Context
import android.content.Intent

/** Makes the intent that opens one screen with its arguments [T]. */
fun interface ScreenIntentFactory<T> {
    fun newIntent(context: Context, args: T): Intent
}
