package ru.melrano.mobile.feature.efs.selfemployed.impl.documentfns.di

import analytics.AnalyticsGateway
import app.analytics.certdocs.CertDocumentsAnalytics
import dependencies.DocumentFnsDependencies
import interactor.DocumentFnsInteractor
import routing.DocumentFnsRouter
import java.io.File

/**
 * The FNS document screen's component: the interactor that orders the documents (kept in
 * [documentsDirectory]) and the screen's analytics.
 */
class BrameNoFnsComponent(
    private val analyticsGateway: AnalyticsGateway,
    private val documentsDirectory: File,
) : BrameNoFnsInnerApi {
    private val interactor = DocumentFnsInteractor(documentsDirectory)
    private val analytics = CertDocumentsAnalytics(analyticsGateway)

    override fun getDocumentFnsDependencies(): DocumentFnsDependencies = analytics

    override fun getDocumentFnsRouter(): DocumentFnsRouter = interactor
}
