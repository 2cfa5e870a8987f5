package loaninfo

import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import app.loan.LoanHeader
import app.loan.LoanType
import dH2.LoanInfoBodyViewModel
import ru.melrano.mobile.backend.BankBackend
import ru.melrano.mobile.core.models.data.base.money.Money
import ru.melrano.mobile.core.models.data.base.money.MoneyCurrency
import loanviewmodel.OrderInfoBodyViewModel
import loanviewmodel.OrderInfoHeaderViewModel

/**
 * The loan info screen's view model: on [LoanInfoIntent.LoadLoanInfo] it pages through the client's
 * loans (the back end's `loans`, or its `loanOrders` for an order), keeps the one shown in
 * [selectedLoanId] and the app bar's [header] on it, makes each page's header and body view models,
 * and keeps the titles that the user gave the loans, by loan id.
 */
class LoanInfoViewModel() : ViewModel() {
    private val titles = MutableLiveData<Map<String, String>>(emptyMap())

    /** The loans' titles as renamed on this screen, by loan id. */
    val loanTitles: LiveData<Map<String, String>> get() = titles

    /** The app bar's header, on the loan shown. */
    val header = SummaryHeader()

    /** The loans to page through. */
    val pages = MutableLiveData<List<LoanHeader>>()

    /** Messages for the screen, each shown in a dialog. */
    val queue = MutableLiveData<List<String>>()

    /** The id of the loan shown. */
    val selectedLoanId = MutableLiveData<String>()

    /** The header of the loan shown. */
    val selectedItem = MutableLiveData<LoanHeader>()

    /** The product of the loan shown. */
    val productInfo = MutableLiveData<ProductInfo>()

    /** The early repayment information that the body asks to open. */
    val showRepaymentInfo: MutableLiveData<String> = viewmodel.LiveEvent()

    private val headers = HashMap<String, Any>()
    private val bodies = HashMap<String, Any>()

    private val selection = Observer<String> { id -> select(id) }

    init {
        selectedLoanId.observeForever(selection)
    }

    override fun onCleared() {
        selectedLoanId.removeObserver(selection)
    }

    fun dispatch(intent: LoanInfoIntent) {
        when (intent) {
            is LoanInfoIntent.LoanTitleChange -> {
                titles.value = titles.value.orEmpty() + (intent.loanId to intent.title)
                pages.value = pages.value?.map { if (it.id == intent.loanId) it.copy(title = intent.title) else it }
                if (selectedLoanId.value == intent.loanId) select(intent.loanId)
            }
            is LoanInfoIntent.LoadLoanInfo -> load(intent.loanId)
            is LoanInfoIntent.ScrollProgress -> {
                header.headerImageAlpha.value = 1f - intent.percentage / 100f
                header.isExpanded.value = intent.percentage < 100
                header.isTitleVisible.value = intent.percentage >= 100
            }
            // The loan's image and product have no screen of their own in this build.
            is LoanInfoIntent.ImageClicked, is LoanInfoIntent.ImageSource -> Unit
        }
    }

    /** The header page's view model of [loanId]: an order's for [LoanType.HELP_WITH_LOAN], else a loan's. */
    fun createHeaderViewModel(loanId: String, type: LoanType): Any = headers.getOrPut(loanId) {
        if (type == LoanType.HELP_WITH_LOAN) OrderInfoHeaderViewModel(loanId) else LoanInfoHeaderViewModel(loanId)
    }

    /** The body page's view model of [loanId]: an order's for [LoanType.HELP_WITH_LOAN], else a loan's. */
    fun createBodyViewModel(loanId: String, type: LoanType): Any = bodies.getOrPut(loanId) {
        if (type == LoanType.HELP_WITH_LOAN) OrderInfoBodyViewModel(loanId) else LoanInfoBodyViewModel(loanId, showRepaymentInfo)
    }

    private fun load(loanId: String) {
        val loans = BankBackend.records("loans").map { loan ->
            val id = loan["loanId"].orEmpty()
            val currency = loan["currency"]?.let { MoneyCurrency.valueOf(it) } ?: MoneyCurrency.RUB
            LoanHeader(
                id = id,
                type = LoanType.fromValue(loan["loanType"]),
                title = titles.value?.get(id) ?: loan["title"].orEmpty(),
                amount = loan["restAmount"]?.toBigDecimalOrNull()?.let { Money(it, currency) },
                description = loan["description"],
            )
        }
        val orders = BankBackend.records("loanOrders").map { order ->
            LoanHeader(id = order["orderId"].orEmpty(), type = LoanType.HELP_WITH_LOAN, title = titles.value?.get(order["orderId"].orEmpty()) ?: order["title"].orEmpty(), description = order["periodPaymentMessage"])
        }
        val all = loans + orders
        if (all.none { it.id == loanId }) {
            queue.value = listOf("The loan $loanId could not be found")
            return
        }
        pages.value = all
        header.content.value = all
        selectedLoanId.value = loanId
    }

    private fun select(loanId: String) {
        val loan = pages.value?.firstOrNull { it.id == loanId } ?: return
        selectedItem.value = loan
        productInfo.value = ProductInfo(loan.type.code)
        header.value = loan
        header.title.value = loan.title
        header.subtitle.value = loan.description
        header.selectedPosition.value = pages.value!!.indexOf(loan)
    }

    /** The product of a loan: [source] is the code of its type. */
    class ProductInfo(val source: String?)

    /**
     * The app bar's header: its value is the loan shown; it shows the loan's [title] and [subtitle],
     * the loans' pager at [headerImageAlpha], and the loan's [images] while it is expanded.
     */
    class SummaryHeader : MutableLiveData<LoanHeader>() {
        val title = MutableLiveData<String>()
        val subtitle = MutableLiveData<String?>()
        val headerImageAlpha = MutableLiveData(1f)
        val isTitleVisible = MutableLiveData(false)
        val isExpanded = MutableLiveData(true)
        val content = MutableLiveData<List<LoanHeader>>()
        val images = MutableLiveData<List<String>>(emptyList())
        val selectedPosition = MutableLiveData(0)

        /** The height of the expanded app bar, in pixels. */
        val headerContainerHeight: Float = Resources.getSystem().displayMetrics.density * HEADER_HEIGHT_DP

        fun isImageVisible(): Boolean = isExpanded.value == true && images.value.orEmpty().isNotEmpty()
    }

    private companion object {
        const val HEADER_HEIGHT_DP = 200f
    }

    /**
     * The form the loan DI graph's creator (`app.di.sales.DetailsProvider`) makes it in. The screen
     * reads the loans from the back end itself, so it keeps none of these.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(
        screenData: app.di.sales.FeatureConfig,
        dependencies: app.di.sales.LoanDependencies,
        contextProvider: dispatchers.CoroutineDispatchers,
        loanRepository: loandata.LoanRepository,
        resultsCache: results.ResultsCache,
        configStore: analytics.AnalyticsPlugin,
        loanInfoApi: loanfeature.EfsLoanFeatureToggle,
        resourceManager: resources.ResourceManager,
    ) : this()
}
