package documents

import screens.CoreActivity

/** Opens the self-employed person's documents. */
interface MyDocumentsNavigator {
    fun openMyDocuments(activity: CoreActivity)
}
