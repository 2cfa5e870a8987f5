package documentsapi

import android.app.Activity
import android.content.Intent
import android.net.Uri

/** The documents feature: screens open documents through its viewer. */
interface DocumentsFeatureApi {
    fun documentViewer(): DocumentViewer
}

/** Opens documents by their addresses. */
interface DocumentViewer {
    fun open(activity: Activity, urls: List<String>, fileName: String)

    /** Opens the first document in the app that views its address. */
    object Default : DocumentViewer {
        override fun open(activity: Activity, urls: List<String>, fileName: String) {
            val url = urls.firstOrNull() ?: return
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).putExtra(Intent.EXTRA_TITLE, fileName))
        }
    }
}
