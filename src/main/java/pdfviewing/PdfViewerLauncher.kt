package pdfviewing

import android.content.Context

/** Opens a PDF document in the app's viewer. */
fun interface PdfViewerLauncher {
    fun launch(context: Context, title: String?, url: String)
}
