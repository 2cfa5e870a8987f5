/*
 * Assembles a SempAboutScreen from the single result of repository.fetch(). It builds three static
 * text items from the table's main functions, two deeplink buttons from its more functions, and
 * two PDF buttons from the PDF file section. The converter builds each item, using an item type
 * chosen here. The header is passed through unchanged, and each load call fetches exactly once.
 */
package app.about.loader

import converter.AboutScreenConverter
import repository.AboutRepository
import ru.melrano.mobile.feature.efs.selfemployed.impl.about.models.domain.SempAboutScreen
import ru.melrano.mobile.feature.efs.selfemployed.impl.about.models.domain.SempAboutScreenInfoMainFunctions
import ru.melrano.mobile.feature.efs.selfemployed.impl.about.models.domain.SempAboutScreenInfoMoreFunctions
import ru.melrano.mobile.feature.efs.selfemployed.impl.about.models.domain.SempAboutScreenInfoSection
import ru.melrano.mobile.feature.efs.selfemployed.impl.about.models.domain.SempAboutScreenItemType
import ru.melrano.mobile.feature.efs.selfemployed.impl.about.models.domain.SempAboutScreenPdfSection

internal class AboutScreenLoader(
    private val repository: AboutRepository,
    private val converter: AboutScreenConverter
) : AboutDataSource {

    /**
     * Any exception from fetch or from the converter propagates to the caller, because no fallback
     * screen is built here.
     */
    override suspend fun load(): SempAboutScreen {
        // run makes the fetched object the receiver, so tableSection, pdfFileSection and header
        // below all refer to that one response.
        return repository.fetch().run {
            val mainFunctions = tableSection.mainFunctions
            // All three main-function items share the AboutServiceStaticText type, so they differ
            // only by the source element passed to the converter.
            val mainFunctionsChecksInfo = converter.infoItem(
                source = mainFunctions.elements.checksInfo,
                type = SempAboutScreenItemType.AboutServiceStaticText
            )
            val mainFunctionsStatsInfo = converter.infoItem(
                source = mainFunctions.elements.statsInfo,
                type = SempAboutScreenItemType.AboutServiceStaticText
            )
            val mainFunctionsTaxesInfo = converter.infoItem(
                source = mainFunctions.elements.taxesInfo,
                type = SempAboutScreenItemType.AboutServiceStaticText
            )
            val moreFunctions = tableSection.moreFunctions
            // The deeplink URI is read from the same element passed as source. A missing params or
            // uri yields an empty string, so the item is still built: params == null gives
            // AboutServiceDeeplinkButton(uri = "").
            val objectsButton = converter.buttonItem(
                source = moreFunctions.elements.productsButton,
                type = SempAboutScreenItemType.AboutServiceDeeplinkButton(
                    uri = moreFunctions.elements.productsButton.params?.uri.orEmpty()
                )
            )
            val autofiscalButton = converter.buttonItem(
                source = moreFunctions.elements.autofiscalButton,
                type = SempAboutScreenItemType.AboutServiceDeeplinkButton(
                    uri = moreFunctions.elements.autofiscalButton.params?.uri.orEmpty()
                )
            )
            // PDF buttons take their url from params.urlId, which is empty when absent. They also
            // pass the button's own title into the type.
            val offerPdfButton = converter.buttonItem(
                source = pdfFileSection.offerTermsButton,
                type = SempAboutScreenItemType.AboutServicePdfButton(
                    url = pdfFileSection.offerTermsButton.params?.urlId.orEmpty(),
                    title = pdfFileSection.offerTermsButton.title
                )
            )
            val infoPdfButton = converter.buttonItem(
                source = pdfFileSection.moreInfoButton,
                type = SempAboutScreenItemType.AboutServicePdfButton(
                    url = pdfFileSection.moreInfoButton.params?.urlId.orEmpty(),
                    title = pdfFileSection.moreInfoButton.title
                )
            )
            // Converted items are placed by position: objectsButton fills productsButton, and the
            // two PDF buttons fill offerTermsButton and moreInfoButton respectively.
            SempAboutScreen(
                header = header,
                infoSection = SempAboutScreenInfoSection(
                    mainFunctions = SempAboutScreenInfoMainFunctions(
                        title = mainFunctions.title,
                        checksInfo = mainFunctionsChecksInfo,
                        statsInfo = mainFunctionsStatsInfo,
                        taxesInfo = mainFunctionsTaxesInfo
                    ),
                    moreFunctions = SempAboutScreenInfoMoreFunctions(
                        title = moreFunctions.title,
                        productsButton = objectsButton,
                        autofiscalButton = autofiscalButton
                    )
                ),
                pdfSection = SempAboutScreenPdfSection(
                    offerTermsButton = offerPdfButton,
                    moreInfoButton = infoPdfButton
                )
            )
        }
    }

}
