package documents

import android.content.Context
import android.content.Intent

/** The document viewer feature: opens documents by their URLs under a title. */
interface DocumentViewerApi {

    /** Makes the intent that opens the documents at [urls] under [title]. */
    fun interface DocumentsRouter {
        fun createIntent(context: Context, title: String?, urls: List<String>): Intent
    }

    fun getDocumentsRouter(): DocumentsRouter
}
