/*
 * Builds a MyIncomeViewModel from four test parts: a dynamic-proxy analytics view that records the
 * arguments of every attachReceipt call, an interactor that throws if asked to load, and an
 * illustration resolver that finds nothing. Each test calls updateFilters with a period and a
 * product, then reads filterState, periodFilterState and the last recorded analytics call. The
 * result depends on screenState, which starts as CreatedReceiptsState and is set to
 * InTransferState in the second test.
 */
package myincome

import components.ComponentHolder
import filter.FilterState
import filter.PeriodFilterType
import filter.ProductFilterType
import filter.ProductItem
import icons.IllustrationResolver
import interactor.MyIncomeInteractor
import locator.ServiceLocator
import models.MyIncomeScreenState
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import period.PeriodFactory
import selfemployed.analytics.MyIncomeReceiptListView
import java.lang.reflect.Proxy

/** The rules of "My income"'s filters: what a changed period or product keeps, resets and reports to analytics. */
@RunWith(RobolectricTestRunner::class)
class MyIncomeFiltersTest {

    /**
     * Each entry is the argument list of one attachReceipt call: screen state, period and product.
     */
    private val reported = ArrayList<List<Any?>>()

    /**
     * The proxy returns null from every method and records only attachReceipt calls.
     */
    private val analytics = Proxy.newProxyInstance(
        MyIncomeReceiptListView::class.java.classLoader, arrayOf(MyIncomeReceiptListView::class.java),
    ) { _, method, args -> if (method.name == "attachReceipt") reported.add(args.toList()); null } as MyIncomeReceiptListView

    private fun viewModel() = MyIncomeViewModel(
        ServiceLocator.getApi(ComponentHolder::class.java).getResourceManager(),
        analytics,
        PeriodFactory(),
        object : MyIncomeInteractor {
            // getPageInfo throws, so any path in these tests that loads page info fails.
            override suspend fun getPageInfo() = throw IllegalStateException("not loaded here")
        },
        object : IllustrationResolver {
            override fun getIllustration(key: String): icons.Illustration? = null
        },
    )

    @Test
    fun onCreatedReceiptsOnlyThePeriodChangesAndAMissingPeriodGoesBackToTheDefault() {
        val model = viewModel()
        val card = ProductFilterType.SelectedProduct(ProductItem("4276", "4276", true))
        val week = PeriodFilterType.WeekPeriod()

        // On the created-receipts screen, filterState takes only the period and puts the product
        // back to All. Analytics still reports the card that was passed in.
        model.updateFilters(week, card)
        assertEquals(FilterState(week, ProductFilterType.All), model.filterState.value)
        assertEquals(week, model.periodFilterState.value)
        assertEquals(listOf(MyIncomeScreenState.CreatedReceiptsState, week, card), reported.last())

        // A null period resets filterState to MonthPeriod, while periodFilterState keeps the
        // earlier week.
        model.updateFilters(null, null)
        assertEquals(FilterState(PeriodFilterType.MonthPeriod(), ProductFilterType.All), model.filterState.value)
        assertEquals(week, model.periodFilterState.value)
    }

    @Test
    fun onTransfersBothFiltersAreReplacedAndMissingOnesGoBackToTheDefaults() {
        val model = viewModel()
        model.screenState.value = MyIncomeScreenState.InTransferState
        val card = ProductFilterType.SelectedProduct(ProductItem("4276", "4276", false))
        val custom = PeriodFilterType.CustomPeriod(1_700_000_000_000, 1_700_600_000_000)

        // On the transfers screen, filterState keeps both the custom period and the card.
        model.updateFilters(custom, card)
        assertEquals(FilterState(custom, card), model.filterState.value)
        model.updateFilters(null, null)
        assertEquals(FilterState(PeriodFilterType.MonthPeriod(), ProductFilterType.All), model.filterState.value)
        // After the reset, analytics reports the default MonthPeriod and All, not the nulls that
        // were passed in.
        assertEquals(listOf(MyIncomeScreenState.InTransferState, PeriodFilterType.MonthPeriod(), ProductFilterType.All), reported.last())
    }
}
