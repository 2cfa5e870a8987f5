package pdfviewer

import android.content.Context

/** The PDF viewer feature: opens PDF documents for the screens that list them. */
interface PdfViewerApi {

    /** Opens documents by their paths, under a title. */
    fun interface PdfOpener {
        fun open(context: Context, paths: List<String>, title: String?)
    }

    fun getPdfOpener(): PdfOpener
}
