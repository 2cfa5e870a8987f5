package ru.melrano.mobile.core.efs.di.pdf

import android.content.Context
import android.content.Intent
import pdfviewing.PdfViewerLauncher

/** The EFS PDF feature: the screens that load a document of the EFS back end and show it. */
interface EfsPdfApi {

    /** Builds the intent of the screen that shows the PDF at an EFS URL. */
    interface PdfIntentFactory {
        fun createIntent(context: Context, title: String?, subtitle: String?, url: String): Intent

        fun createIntent(context: Context, title: String?, url: String): Intent = createIntent(context, title, null, url)
    }

    fun getPdfIntentFactory(): PdfIntentFactory

    /** The same factory, under the name the loan screens use. */
    fun getPdfRouter(): PdfIntentFactory = getPdfIntentFactory()

    fun pdfViewerLauncher(): PdfViewerLauncher = PdfViewerLauncher { context, title, url ->
        context.startActivity(getPdfIntentFactory().createIntent(context, title, url))
    }
}
