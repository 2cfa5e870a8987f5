/*
 * View model that holds an intent and a titled source, with no behavior of its own.
 */
package app.intent

import viewmodel.BaseViewModel
import android.content.Intent
import app.pairs.TitledSource

class IntentDeeplinkRoute(val intent: Intent, val urlRepository: TitledSource): BaseViewModel()
