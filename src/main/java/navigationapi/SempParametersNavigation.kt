package navigationapi

import android.app.Activity

/** Opens the self-employed parameters screen, optionally at one document. */
interface SempParametersNavigation {
    fun open(activity: Activity)

    fun openWithDocumentId(activity: Activity, documentId: String?)
}
