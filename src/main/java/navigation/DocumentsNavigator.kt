package navigation

import android.content.Context

/** Opens the screens that the self-employed documents list leads to. */
interface DocumentsNavigator : documents.MyDocumentsNavigator {
    /** Opens the screen of a document by its [deeplink]. */
    fun openDocument(context: Context, deeplink: String)
}
