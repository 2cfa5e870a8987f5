/*
 * Builds the loan details screen for one product. It fetches the loan data through the data
 * source, turns the header into a LoanProductHeader, and converts the widget lists into BDUI
 * screens with the widget converter. The conversion of the main screen and of each pop-up screen
 * uses the same references map, which is built once from the fetched data. loadScreen returns null
 * when the fetched data has no header, and then no widgets are converted.
 */
package loan.bdui.presentation

import bduiconverter.BduiWidgetConverter
import bduidata.AnalyticsData
import app.domain.screens.BduiContent
import app.domain.screens.Screen
import java.math.BigDecimal
import kotlinx.collections.immutable.toImmutableList
import loandetails.LoanDetailsScreen
import app.loan.header.LoanProductHeader
import app.ops.data.OpsDataSource
import app.loan.BduiWidgetType
import app.loan.LoanType
import formatting.LoanAmountFormatter
import resources.ResourceManager
import ru.sber.nova.composecore.utils.segment.SegmentTextUtils

/**
 * Находит нужные BDUI кредита на основе [productId] и [productType].
 *
 * @param loanDetailsInteractor интерактор кредитной базы для получения BDUI.
 * @param bduiWidgetConverter конвертер BDUI.
 */
class LoanScreenProvider(
    private val loanDetailsInteractor: OpsDataSource,
    private val bduiWidgetConverter: BduiWidgetConverter,
    private val resourceManager: ResourceManager,
) : LoanWidgetSource {

    override fun prepare(): Any {
        TODO("Not yet implemented")
    }

    /**
     * Запросить побитые виджеты.
     *
     * @param productId иднетификатор продукта.
     * @param productType тип продукта.
     */
    override suspend fun loadScreen(
        productId: String,
        productType: LoanType,
    ): LoanDetailsScreen? {
        // HELP_WITH_LOAN products are fetched by id alone; every other type also passes the
        // product type as a filter.
        val loanDetails = if (productType == LoanType.HELP_WITH_LOAN) {
            loanDetailsInteractor.fetchItem(productId)
        } else {
            loanDetailsInteractor.fetchItemWithFilter(productId, productType)
        }

        // A missing header makes the whole result null, even when widgets or screens are present.
        return loanDetails.header?.let {
            val amount = it.amount?.let(LoanAmountFormatter::format)
            // The formatted amount is placed into a string resource; a missing amount is passed as
            // an empty string rather than skipped.
            val displaySum = resourceManager.getString(R.string.mnp_spi_loan_amount_with_comma, amount.orEmpty())
            val loanDuration = amount.orEmpty()
            // toPlainString keeps the scale and avoids exponent notation, so 12.50 gives "12.50%"
            // and 1E+1 gives "10%"; a null rate gives an empty string.
            val loanRate = it.rate?.let { rate ->
                "${rate.toPlainString()}%"
            }.orEmpty()

            // A null amount gives null != 0, which is true, so the flag is false only for an
            // amount equal to zero; for example, 0.00 gives false and 150 gives true.
            val simpleView = it.amount?.amount?.compareTo(BigDecimal.ZERO) != 0

            val description = it.description.orEmpty()
            // Both a null and an empty description hide the description.
            val showDescription = description.isNotEmpty()

            val subtitle = displaySum

            // The flag depends only on the text the resource string produces.
            val showSubtitle = subtitle.isNotEmpty()

            val productHeader = LoanProductHeader(
                title = SegmentTextUtils.textOf(it.title),
                loanDuration = SegmentTextUtils.textOf(loanDuration),
                loanToScreen = simpleView,
                loanRate = SegmentTextUtils.textOf(loanRate),
                showDescription = showDescription,
                description = SegmentTextUtils.textOf(description),
                showSubtitle = showSubtitle,
                subtitle = SegmentTextUtils.textOf(subtitle),
                loanDurationDescription = SegmentTextUtils.textOf(""),
                subtitleContentDescription = SegmentTextUtils.textOf(""),
            )

            // Entries with null values are dropped, so the converter receives only non-null
            // references.
            val references = buildMap {
                loanDetails.references?.references?.forEach { (key, value) ->
                    val reference = value ?: return@forEach
                    put(key, reference)
                }
            }

            // The main screen has an empty name and analytics with no name and no params.
            val mainScreen = Screen.FullScreen(
                name = "",
                analytics = AnalyticsData(
                    params = emptyMap(),
                    name = null,
                ),
                widgets = bduiWidgetConverter.convert(loanDetails.widgets, references).toImmutableList(),
            )

            // Screens whose type string matches no BduiWidgetType entry are dropped from the list.
            val popUpScreens = loanDetails.screens.mapNotNull { screen ->

                val screenType = BduiWidgetType.all.find {
                    it.type == screen.type
                } ?: return@mapNotNull null

                val screenName = screen.name

                val analyticsData = AnalyticsData(
                    name = screen.analyticsName,
                    params = screen.analyticsParams
                )

                val widgets = bduiWidgetConverter.convert(screen.widgets, references)

                // BottomSheet gets the converted widgets as returned and an empty title; PopUp is
                // built without widgets.
                return@mapNotNull when (screenType) {
                    BduiWidgetType.BOTTOM_SHEET -> Screen.BottomSheet(
                        name = screenName,
                        analytics = analyticsData,
                        title = SegmentTextUtils.textOf(""),
                        widgets = widgets
                    )

                    BduiWidgetType.FULL_SCREEN -> Screen.FullScreen(
                        name = screenName,
                        analytics = analyticsData,
                        widgets = widgets.toImmutableList()
                    )

                    BduiWidgetType.POP_UP -> Screen.PopUp(
                        name = screenName,
                        analytics = analyticsData
                    )
                }
            }

            // additionalText is always empty here.
            LoanDetailsScreen(
                content = BduiContent(
                    popUpScreens = popUpScreens,
                    mainScreen = mainScreen
                ),
                header = productHeader,
                additionalText = emptyMap()
            )
        }
    }
}
