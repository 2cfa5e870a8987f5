package ru.melrano.mobile.core.workflow2.widgets.sbol.impl.agreement

/**
 * A document of an agreement widget: its [title] and the [url] it opens from (relative for the
 * bank's own PDFs, absolute for any other document).
 */
data class CoreAgreementDoc(
    val title: String?,
    val url: String,
) : java.io.Serializable
