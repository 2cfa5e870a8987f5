/*
 * Wires the self-employed about screen. It has a view model factory fed by a data source built on
 * the back end, and a click handler that resolves site paths. One deeplink navigator, created per
 * component, is shared by getAboutAnalytics and that click handler. The data source and the URL
 * resolver each read the first "sempAbout" back-end record every time they run, so they see
 * current data rather than a snapshot taken at construction.
 */
package ru.melrano.mobile.feature.efs.selfemployed.impl.about.di

import app.about.loader.AboutDataSource
import app.menu2.MenuActions
import deeplink.DeeplinkUriNavigator
import resolvers.ResolverFactory
import inject.Provider
import ru.melrano.mobile.backend.BankBackend
import ru.melrano.mobile.feature.efs.selfemployed.impl.about.data.exception.SempAboutEmptyException
import ru.melrano.mobile.feature.efs.selfemployed.impl.about.models.domain.SempAboutScreen
import ru.melrano.mobile.feature.efs.selfemployed.impl.about.models.domain.SempAboutScreenInfoItem
import ru.melrano.mobile.feature.efs.selfemployed.impl.about.models.domain.SempAboutScreenInfoMainFunctions
import ru.melrano.mobile.feature.efs.selfemployed.impl.about.models.domain.SempAboutScreenInfoMoreFunctions
import ru.melrano.mobile.feature.efs.selfemployed.impl.about.models.domain.SempAboutScreenInfoSection
import ru.melrano.mobile.feature.efs.selfemployed.impl.about.models.domain.SempAboutScreenItemType
import ru.melrano.mobile.feature.efs.selfemployed.impl.about.models.domain.SempAboutScreenPdfSection
import ru.melrano.mobile.feature.efs.selfemployed.impl.core.di.SelfEmployedDeeplinkNavigator
import selfemployed.about.SempAboutItemClickHandler
import selfemployed.about.SempAboutViewModel
import urls.UrlRepository
import viewmodel.ViewModelFactory

/**
 * The about screen's dependencies: its view model loads the screen from the back end's
 * "sempAbout" record; its items open deeplinks in the app and documents on the bank's site.
 */
internal class SempAboutComponent : SempAboutInnerApi {
    private val navigator = SelfEmployedDeeplinkNavigator()

    override fun getAboutAnalytics(): DeeplinkUriNavigator = navigator

    /**
     * A new factory on each call. Its Provider builds a fresh SempAboutViewModel whenever asked,
     * with icons from ResolverFactory.create(null) and the back-end data source.
     */
    override fun getAboutStateHolder(): ViewModelFactory<SempAboutViewModel> =
        ViewModelFactory(Provider { SempAboutViewModel(ResolverFactory.create(null).iconResolver(), MenuActions(), BackendAboutDataSource) }, null)

    /**
     * A new click handler on each call, sharing this component's navigator and the SiteUrls
     * resolver.
     */
    override fun getAboutNavigator(): SempAboutItemClickHandler = SempAboutItemClickHandler(navigator, SiteUrls)

    /** Paths of the bank's site resolve against the site address the back end names. */
    private object SiteUrls : UrlRepository {
        // Any url containing "://" passes through unchanged. Any other url is joined to siteUrl
        // with exactly one slash: siteUrl "site/" and url "/docs/a.pdf" give "site/docs/a.pdf".
        // first() throws NoSuchElementException when no sempAbout record exists.
        override fun resolveUrl(url: String): String =
            if (url.contains("://")) url
            else BankBackend.records("sempAbout").first()["siteUrl"].orEmpty().trimEnd('/') + "/" + url.trimStart('/')
    }

    /** The screen as the back end's "sempAbout" record describes it. */
    private object BackendAboutDataSource : AboutDataSource {
        override suspend fun load(): SempAboutScreen {
            // Without a record, load throws SempAboutEmptyException instead of returning an empty
            // screen.
            val r = BankBackend.records("sempAbout").firstOrNull() ?: throw SempAboutEmptyException()
            // Fields are found by key prefix: item("checks", ...) reads checksTitle,
            // checksDescription and checksIcon. A missing title or icon becomes an empty string;
            // the description alone may stay null. The last argument is always 0.
            fun item(key: String, type: SempAboutScreenItemType) = SempAboutScreenInfoItem(
                type, r["${key}Title"].orEmpty(), r["${key}Description"], r["${key}Icon"].orEmpty(), 0,
            )
            // A link item also reads {key}Uri. A pdf item reads {key}Url and reuses {key}Title as
            // the document's title, with missing values becoming empty strings.
            fun link(key: String) = item(key, SempAboutScreenItemType.AboutServiceDeeplinkButton(r["${key}Uri"].orEmpty()))
            fun pdf(key: String) = item(key, SempAboutScreenItemType.AboutServicePdfButton(r["${key}Url"].orEmpty(), r["${key}Title"].orEmpty()))
            val static = SempAboutScreenItemType.AboutServiceStaticText
            return SempAboutScreen(
                header = r["header"].orEmpty(),
                infoSection = SempAboutScreenInfoSection(
                    SempAboutScreenInfoMainFunctions(r["mainTitle"].orEmpty(), item("checks", static), item("stats", static), item("taxes", static)),
                    SempAboutScreenInfoMoreFunctions(r["moreTitle"].orEmpty(), link("products"), link("autofiscal")),
                ),
                pdfSection = SempAboutScreenPdfSection(pdf("offerTerms"), pdf("moreInfo")),
            )
        }
    }
}
