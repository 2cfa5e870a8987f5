/*
 * Holds everything known about one loan in a single record. Amounts, rates and dates are strings,
 * flags are nullable booleans, and lists carry operations, notifications, orders, promotions, rate
 * history and server-driven widgets and screens. It implements WorkflowMarker, so it can go
 * wherever that marker is expected. Most fields are val, but operations, notifications,
 * extraDetails and additionalBDUILoanDetails are var and can be swapped after construction. Its
 * only behaviour is hasRole, which looks up personRole.
 */
package app.loan

import app.bdui.BduiLoanDetail
import app.bdui.Widget
import ru.melrano.mobile.core.models.data.base.money.MoneyCurrency

/**
 * The nullable Boolean flags have three states, so null must be handled separately from false.
 * Several fields have defaults: widgetDataList, additionalLoanDetails and
 * additionalBDUILoanDetails default to empty lists, and widgetReferences and extraDetails default
 * to null, so callers may omit them. Because this is a data class, equals, hashCode and copy cover
 * every constructor field, including the var ones.
 */
data class LoanDetails(
    val id: String,
    val title: String?,
    val alias: String?,
    val isAliasEditable: Boolean?,
    val annuity: Boolean?,
    val rate: String?,
    val currency: MoneyCurrency,
    val isSharedLoan: Boolean?,
    val earlyRepaymentsAvailability: String?,
    val repaymentType: String?,
    val isPaymentsAvailability: Boolean?,
    val isEnoughMoney: Boolean?,
    val deficitAmount: String?,
    val isOverdue: Boolean?,
    val isAgreementAvailable: Boolean?,
    val nextPaymentSum: String?,
    val nextPaymentDebt: String?,
    val nextPaymentInterest: String?,
    val nextPaymentOverdueDebt: String?,
    val nextPaymentOverdueInterest: String?,
    val nextPaymentFine: String?,
    val paymentFunds: String?,
    val originalAmount: String?,
    val currentAmount: String?,
    val debtAmount: String?,
    val interestAmount: String?,
    val overdueDebtAmount: String?,
    val overdueInterestAmount: String?,
    val fineAmount: String?,
    val overdueTotalAmount: String?,
    val agreementNumber: String?,
    val applicationNumberUHO: String?,
    val applicationNumberCA: String?,
    val isDocumentsVisible: Boolean?,
    val accountId: String?,
    val branch: String?,
    val personRole: List<String>?,
    val customers: ArrayList<*>?,
    val paymentFundsSource: PaymentFundsSource?,
    val earlyRepayments: ArrayList<EarlyRepayment>,
    val overdueDate: String?,
    val nextPaymentDate: String?,
    val startDate: String?,
    val endDate: String?,
    val loanType: LoanType?,
    var operations: List<LoanOperation>,
    var notifications: List<LoanNotification>,
    val loans: List<NeighbourLoan>,
    val restructing: LoanRestructing?,
    val orders: List<Order>,
    val promotions: List<Promotion>,
    val hashId:String?,
    val newRate:String?,
    val newPaymentAmount: String?,
    val profit: String?,
    val dosietoken: String?,
    val showBannerSberSpasiboCashBack: Boolean?,
    val promotionsV2: List<PositionedItem>,
    val widgetDataList:List<Widget<*>> = emptyList(),
    var extraDetails: WorkflowResult? = null,
    val loanRateHistory : List<RateHistoryPeriod>,
    val loanDetailsCardProperties: LoanDetailsCardProperties?,
    val header: Header?,
    val references: LoanReferences?,
    val widgetReferences: WidgetReferences? = null,
    val screens: List<BduiScreenData>,
    val additionalLoanDetails: List<Any> = emptyList(),
    val disabledLogic: List<DisabledLogic>,
    var additionalBDUILoanDetails: List<BduiLoanDetail> = emptyList(),
) : WorkflowMarker {

    // Matches role.name against the personRole strings, so the text must match exactly. A null
    // personRole gives false, the same as a list without that name.
    fun hasRole(role: PersonRole) = personRole?.contains(role.name) ?: false
}
