package affirmation

import android.content.Context

/** The view model of the confirmation's status screen: its button submits the confirmation. */
interface AffirmationViewModel {
    fun onSubmit(context: Context)
}
