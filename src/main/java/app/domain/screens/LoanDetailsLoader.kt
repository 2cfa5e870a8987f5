/*
 * Fetches one loan's details from the loan details service, converts the response into a
 * LoanDetails domain model, and merges two other results into it. load starts three coroutines on
 * the caller's scope: the main request and conversion, a lookup of additional products for the
 * product type, and loadExtraDetails. It waits for all three and then rebuilds the operations list
 * by filtering and sorting it. The extra and additional results are attached only when they are
 * non-null. The repository supplies every collaborator: mapper, converter, builder, source map and
 * additional repository.
 */
package app.domain.screens

import app.loan.ActionDetails
import app.loan.CardBackground
import app.loan.CardItem
import app.loan.EarlyRepaymentStatus
import app.loan.EarlyRepayment
import app.loan.Header
import app.loan.Interesting
import app.loan.ItemSource
import app.loan.LoanDetails
import app.loan.LoanDetailsCardProperties
import app.loan.LoanNotification
import app.loan.LoanOperation
import app.loan.LoanRestructing
import app.loan.LoanSectionType
import app.loan.LoanType
import app.loan.NeighbourLoan
import app.loan.Order
import app.loan.PaymentFundsSource
import app.loan.PaymentResourceV2
import app.loan.RateHistoryPeriod
import app.loan.StatusInfo
import app.loan.CustomerInfo
import app.loan.AccountItem
import app.loan.ApiPathKey
import app.loan.api.LoanDetailsResponse
import app.loan.api.LoanDetailsResponseBody
import app.loan.format.LoanDateConverter
import app.loan.format.formatAmount
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import app.calendar.CalendarDiffUtils
import formatting.AmountFormat
import app.format.DateFormatter2
import ru.melrano.mobile.core.exceptions.DataException
import ru.melrano.mobile.core.models.data.base.money.Money
import ru.melrano.mobile.core.models.data.base.money.MoneyCurrency
import ru.melrano.mobile.feature.efs.loan.impl.bdui.models.data.exceptions.LoanDetailsExceptions
import ru.melrano.mobile.feature.efs.loan.impl.models.data.LoanDetailRequestV2
import http.ApiRequestTarget
import java.math.BigDecimal
import java.util.Calendar

/**
 * Holds the repository and the loan's identity. load issues fresh requests on each call and caches
 * nothing. The productType passed in selects the additional-product sources. The car-loan section,
 * by contrast, depends on the loan type parsed from the response.
 */
class LoanDetailsLoader(
    private val source: LoanRepository,
    private val loanId: String,
    private val productType: LoanType
) {
    /**
     * Returns the fully assembled details, or throws if the main request or conversion fails. An
     * exception thrown inside any of the three tasks is rethrown at its await, so no partial model
     * is returned.
     */
    suspend fun load(scope: CoroutineScope): LoanDetails {
        // Performs the network call and the whole DTO-to-domain conversion in one task, so that
        // its failures surface at detailsDeferred.await().
        val detailsDeferred = scope.async {
            // The mapper supplies the path provider, the analytics plugin and the API client used
            // in the steps below.
            val mapper = source.loanDetailsApiMapper

            // Call API and map
            val path = mapper.pathProvider.getPath(ApiPathKey.LOAN_DETAILS, "pathForLoanDetails")
            // An empty resolved path stops the task before analytics is notified or any request is
            // sent.
            if (path.isEmpty()) {
                throw DataException("Invalid loan details service v2 path!")
            }
            // Analytics is told about the request only after the path has been validated, just
            // before the request goes out.
            mapper.analyticsPlugin.onRequest()

            val serviceApi = mapper.efsApi.createRequest(ApiRequestTarget.DEFAULT)
            // The request body carries only the loan id; no other parameter is sent.
            val response = serviceApi.withPath(path)
                .withBody(LoanDetailRequestV2(loanId = loanId))
                .execute(LoanDetailsResponse::class.java)

            // A missing response, an unsuccessful status or an empty body are all treated the same
            // way and raise LoanDetailsExceptions, so conversion only runs on a present body.
            if (response == null || !response.isSuccess || response.body == null) {
                throw LoanDetailsExceptions()
            }

            // The cast throws ClassCastException if the body is of any other type.
            val dto = response.body as LoanDetailsResponseBody

            // Convert DTO to domain model
            val converter = source.loanDetailsConverter
            // Most fields come from the nested loan object. Restructuring, early repayments,
            // neighbour loans, orders, promotions, header and card properties are read from the
            // outer body instead.
            val loanDto = dto.loan
            
            // An unknown currency code falls back to MoneyCurrency.EMPTY. This one currency
            // formats every loan-level amount. Payment-fund cards and accounts always use RUB, and
            // each entry in the combined "all" list is resolved from its own currency code, with
            // unparsable balances becoming zero.
            val amountCurrency = converter.currencyProvider.findCurrency(loanDto.currency) ?: MoneyCurrency.EMPTY
            // The parsed type is reused below, both for the car-loan deposit section and as the
            // model's loanType.
            val loanType = LoanType.fromValue(loanDto.loanType)

            // A missing next payment date stays null. Otherwise it is rendered with the calendar's
            // default locale as the day without a leading zero, the full month name and a
            // four-digit year.
            val nextPaymentDateValue = loanDto.nextPaymentDate?.let {
                DateFormatter2.format(it, "d MMMM yyyy", CalendarDiffUtils.Default.locale)
            }

            // debtAmount is nulled before formatting when it is empty or numerically zero, so
            // "0.00" counts as absent just like "". Order amounts have spaces removed and commas
            // turned into dots before parsing, so "1 234,50" becomes 1234.50, and unparsable text
            // gives null. payments, banners and widgets start empty. extraDetails starts null and
            // is filled in load after all the tasks finish.
            LoanDetails(
                id = loanDto.id,
                title = loanDto.title,
                alias = loanDto.alias,
                isAliasEditable = loanDto.isAliasEditable,
                annuity = loanDto.annuity,
                rate = loanDto.rate,
                currency = amountCurrency,
                isSharedLoan = loanDto.isSharedLoan,
                _earlyRepaymentsAvailability = loanDto.earlyRepaymentsAvailability,
                repaymentType = loanDto.repaymentType,
                _paymentsAvailability = loanDto.isPaymentsAvailability,
                isEnoughMoney = loanDto.isEnoughMoney,
                deficitAmount = loanDto.deficitAmount,
                isOverdue = loanDto.isOverdue,
                isAgreementAvailable = loanDto.isAgreementAvailable,
                nextPaymentDate = nextPaymentDateValue,
                nextPaymentFine = formatAmount(amountCurrency, loanDto.nextPaymentFine),
                nextPaymentInterest = formatAmount(amountCurrency, loanDto.nextPaymentInterest),
                nextPaymentDebt = formatAmount(amountCurrency, loanDto.nextPaymentDebt),
                nextPaymentSum = formatAmount(amountCurrency, loanDto.nextPaymentSum),
                nextPaymentOverdueDebt = formatAmount(amountCurrency, loanDto.nextPaymentOverdueDebt),
                nextPaymentOverdueInterest = formatAmount(amountCurrency, loanDto.nextPaymentOverdueInterest),
                paymentFunds = formatAmount(amountCurrency, loanDto.paymentFunds),
                originalAmount = formatAmount(amountCurrency, loanDto.originalAmount),
                currentAmount = formatAmount(amountCurrency, loanDto.currentAmount),
                debtAmount = formatAmount(amountCurrency, loanDto.debtAmount?.takeIf { it.isNotEmpty() && BigDecimal(it).compareTo(BigDecimal.ZERO) != 0 }),
                interestAmount = formatAmount(amountCurrency, loanDto.interestAmount),
                overdueDebtAmount = formatAmount(amountCurrency, loanDto.overdueDebtAmount),
                overdueInterestAmount = formatAmount(amountCurrency, loanDto.overdueInterestAmount),
                fineAmount = formatAmount(amountCurrency, loanDto.fineAmount),
                overdueTotalAmount = formatAmount(amountCurrency, loanDto.overdueTotalAmount),
                agreementNumber = loanDto.agreementNumber,
                applicationNumberCA = loanDto.applicationNumberCA,
                applicationNumberUHO = loanDto.applicationNumberUHO,
                isDocumentsVisible = loanDto.isDocumentsVisible,
                accountId = loanDto.accountId,
                branch = loanDto.branch,
                personRole = loanDto.personRole,
                operations = loanDto.operations.map { op ->
                    val statusDto = op.statusList.firstOrNull()
                    // Only the first status of each operation is kept. With no status at all, the
                    // operation still gets exactly one StatusInfo whose strings are all empty.
                    LoanOperation(
                        sectionType = LoanSectionType.fromValue(op.operationType),
                        statusList = listOf(
                            StatusInfo(
                                messageTitle = statusDto?.messageTitle.orEmpty(),
                                message = statusDto?.message.orEmpty(),
                                statusCode = statusDto?.statusCode.orEmpty(),
                                iconView = statusDto?.iconView.orEmpty()
                            )
                        )
                    )
                }.toMutableList().apply {
                    // A car loan gets an extra deposit section appended after the server's
                    // operations. It is added before the differentiated-payment entry that load
                    // may append later; the final order comes from the sort in load.
                    if (loanType == LoanType.EKP_CAR_LOAN) {
                        add(
                            LoanOperation(
                                sectionType = LoanSectionType.CAR_LOAN_DEPOSIT,
                                statusList = listOf(
                                    StatusInfo(iconView = "visible", messageTitle = "", message = "", statusCode = "")
                                )
                            )
                        )
                    }
                },
                notifications = loanDto.notifications.map { notification ->
                    val statusDto = notification.statusList.firstOrNull()
                    // Notifications likewise take only their first status. Missing values become
                    // empty strings, and isClosable becomes false.
                    LoanNotification(
                        sectionType = LoanSectionType.fromValue(notification.operationType),
                        statusCode = statusDto?.statusCode.orEmpty(),
                        message = statusDto?.message.orEmpty(),
                        messageTitle = statusDto?.messageTitle.orEmpty(),
                        isClosable = statusDto?.isClosable ?: false
                    )
                },
                loanRestructing = dto.restructuring.let { rest ->
                    val restMoneyCurrency = converter.currencyProvider.findCurrency(rest?.currRestLoan ?: "") ?: MoneyCurrency.EMPTY
                    // let runs even when restructuring is null, so a LoanRestructing is always
                    // built, with null dates and fields in that case. Its amounts use the
                    // restructured loan's currency, which becomes MoneyCurrency.EMPTY when the
                    // provider has no match.
                    LoanRestructing(
                        restructProgram = rest?.restructProgram,
                        restDateLoan = LoanDateConverter.convertDate(converter.dateConverter, rest?.restDateLoan),
                        loanEndDate = LoanDateConverter.convertDate(converter.dateConverter, rest?.loanEndDate),
                        endDateRestLoan = LoanDateConverter.convertDate(converter.dateConverter, rest?.endDateRestLoan),
                        endDateOldLoan = LoanDateConverter.convertDate(converter.dateConverter, rest?.endDateOldLoan),
                        startDateGracePeriod = LoanDateConverter.convertDate(converter.dateConverter, rest?.startDateGracePeriod),
                        endDateGracePeriod = LoanDateConverter.convertDate(converter.dateConverter, rest?.endDateGracePeriod),
                        prcPaymentGracePeriod = rest?.prcPaymentGracePeriod,
                        sumPaymentGracePeriod = rest?.sumPaymentGracePeriod,
                        firstPaymentDateAfterGracePeriod = LoanDateConverter.convertDate(converter.dateConverter, rest?.firstPaymentDateAfterGracePeriod),
                        annuityPay = formatAmount(restMoneyCurrency, rest?.annuityPay),
                        restPaymentDay = LoanDateConverter.convertDate(converter.dateConverter, rest?.restPaymentDay),
                        oldPaymentDay = LoanDateConverter.convertDate(converter.dateConverter, rest?.oldPaymentDay),
                        currRestLoan = rest?.currRestLoan,
                        currOldLoan = rest?.currOldLoan,
                        interestRate = rest?.interestRate,
                        interestRateOld = rest?.interestRateOld,
                        startDeferredDebtRepayment = LoanDateConverter.convertDate(converter.dateConverter, rest?.startDeferredDebtRepayment),
                        endDeferredDebtRepayment = LoanDateConverter.convertDate(converter.dateConverter, rest?.endDeferredDebtRepayment),
                        startDeferredInterestRepayment = LoanDateConverter.convertDate(converter.dateConverter, rest?.startDeferredInterestRepayment),
                        endDeferredInterestRepayment = LoanDateConverter.convertDate(converter.dateConverter, rest?.endDeferredInterestRepayment),
                        prcInterestGracePeriod = rest?.prcInterestGracePeriod
                    )
                },
                paymentFundsSource = PaymentFundsSource(
                    cards = loanDto.paymentFundsSource.cards.map { card ->
                        CardItem(
                            id = card.id,
                            paySystemType = card.paySystemType,
                            type = card.type,
                            priority = card.priority,
                            balance = formatAmount(MoneyCurrency.RUB, card.balance)
                        )
                    },
                    accounts = loanDto.paymentFundsSource.accounts.map { account ->
                        AccountItem(
                            id = account.id,
                            paySystemType = account.type,
                            type = account.type,
                            priority = account.priority,
                            balance = formatAmount(MoneyCurrency.RUB, account.balance)
                        )
                    },
                    all = loanDto.paymentFundsSource.all.map { resource ->
                        PaymentResourceV2(
                            id = resource.id,
                            paySystemType = resource.paySystemType,
                            name = resource.name,
                            priority = resource.priority.toInt(),
                            balance = Money(
                                AmountFormat.parse(resource.balance, false) ?: BigDecimal.ZERO,
                                converter.currencyProvider.findCurrency(resource.currency) ?: MoneyCurrency.EMPTY
                            ),
                            paymentFundsType = resource.paymentFundsType,
                            messageUnavailability = resource.messageUnavailability
                        )
                    },
                    hasHidePaymentFundsSource = loanDto.paymentFundsSource.hasHidePaymentFundsSource,
                    hasAdditionalSource = loanDto.paymentFundsSource.hasAdditionalSource,
                    isAllowedAccountChange = loanDto.paymentFundsSource.isAllowedAccountChange
                ),
                customers = loanDto.customers.map { customer ->
                    CustomerInfo(
                        firstName = customer.firstName,
                        secondName = customer.secondName,
                        lastName = customer.lastName,
                        personRole = customer.personRole
                    )
                },
                earlyRepayments = dto.earlyRepayments.map { repayment ->
                    EarlyRepayment(
                        id = repayment.id,
                        title = repayment.title,
                        sum = repayment.sum,
                        accountId = repayment.accountId,
                        status = EarlyRepaymentStatus.fromValue(repayment.status),
                        description = repayment.description,
                        date = repayment.date
                    )
                },
                neighbourLoans = dto.loans?.map { neighbour ->
                    NeighbourLoan(
                        id = neighbour.id,
                        title = neighbour.title,
                        annuity = neighbour.annuity
                    )
                }.orEmpty(),
                overdueDate = LoanDateConverter.convertDate(converter.dateConverter, loanDto.overdueDate),
                startDate = LoanDateConverter.convertDate(converter.dateConverter, loanDto.startDate),
                endDate = LoanDateConverter.convertDate(converter.dateConverter, loanDto.endDate),
                loanType = loanType,
                orders = dto.orders.map { order ->
                    Order(
                        personName = order.personName,
                        periodPaymentMessage = order.periodPaymentMessage,
                        amount = order.writeOfAmount.replace(" ", "").replace(",", ".").toBigDecimalOrNull()
                    )
                },
                payments = emptyList(),
                hashId = loanDto.hashId,
                newRate = loanDto.newRate,
                newPaymentAmount = formatAmount(amountCurrency, loanDto.newPaymentAmount),
                profit = formatAmount(amountCurrency, loanDto.profit),
                dosieToken = loanDto.dosieToken,
                showBannerSberSpasiboCashBack = loanDto.showBannerSberSpasiboCashBack,
                banners = emptyList(),
                promotions = converter.promotionsConverter.convert(dto.promotions, ItemSource.MAIN_LOAN_DETAILS),
                rateHistory = dto.loan.loanRateHistory.map { period ->
                    val startDate = period.startDate
                    // Each rate period gets a start text formatted here and an end date formatted
                    // by the shared date converter, so the two ends may follow different patterns.
                    val endDate = period.endDate
                    // Years are read through a Calendar in the default time zone and locale, one
                    // instance per date.
                    val startYear = startDate?.let { date ->
                        Calendar.getInstance().apply { time = date }.get(Calendar.YEAR)
                    }
                    // The end year is computed the same way; it stays null when the period has no
                    // end date.
                    val endYear = endDate?.let { date ->
                        Calendar.getInstance().apply { time = date }.get(Calendar.YEAR)
                    }
                    // The result is null unless both dates exist. Null is then treated as false,
                    // so an open-ended period shows its start with the year, for example "05 March
                    // yyyy" style rather than "5 March".
                    val isSameYear = if (startYear != null && endYear != null) startYear == endYear else null
                    // The start date drops its year when the period lies within one year
                    val startText = startDate?.let { date ->
                        DateFormatter2.format(
                            date,
                            if (isSameYear ?: false) "d MMMM" else "dd MMMM yyyy",
                            CalendarDiffUtils.Default.locale
                        )
                    }.orEmpty()
                    // A missing start date gives an empty start text, while a missing end date
                    // leaves periodEnd null.
                    val (periodStart, periodEnd) = startText to endDate?.let {
                        LoanDateConverter.convertDate(converter.dateConverter, it)
                    }
                    // The rate is passed through unchanged; only the two dates are reformatted.
                    RateHistoryPeriod(startDate = periodStart, endDate = periodEnd, rate = period.rate)
                },
                references = converter.bduiConverter.convertReferences(dto.references, ItemSource.MAIN_LOAN_DETAILS),
                screens = converter.bduiConverter.convertScreens(dto.screens, ItemSource.MAIN_LOAN_DETAILS),
                header = dto.header?.let { header ->
                    Header(
                        label = header.label,
                        contentValue = header.contentValue,
                        textValue = header.textValue,
                        textInfo = header.textInfo,
                        interesting = header.interesting?.let { interesting ->
                            Interesting(
                                icon = interesting.icon,
                                style = interesting.style,
                                text = interesting.text,
                                action = interesting.action?.let { action ->
                                    ActionDetails(type = action.type, value = action.value)
                                },
                                eventForAnalytic = interesting.eventForAnalytic,
                                paramsForAnalytic = interesting.paramsForAnalytic
                            )
                        }
                    )
                },
                cardProperties = dto.loanDetailsCardProperties?.let { properties ->
                    LoanDetailsCardProperties(
                        eventForAnalytic = properties.eventForAnalytic,
                        paramsForAnalytic = properties.paramsForAnalytic,
                        background = properties.background?.let { background ->
                            CardBackground(type = background.type, value = background.value)
                        }
                    )
                },
                extraDetails = null,
                widgets = emptyList()
            )
        }

        // Runs in parallel with the main request and is keyed by the constructor's productType,
        // not by the type returned from the server. A product type with no entry in the source map
        // still calls the repository, with an empty source list.
        val additionalDeferred = scope.async {
            val sources = source.sourceMap[productType] ?: emptyList()
            source.additionalLoanDetailsRepository.fetchProducts(
                sources = sources,
                loanType = productType,
                loanId = loanId
            )
        }

        // Its nullable result is attached at the end of load only when present.
        val extraDeferred = scope.async {
            loadExtraDetails(source, loanId, productType)
        }

        // The builder is fetched before waiting; only its operations filter is used, after all
        // three results arrive.
        val builder = source.loanDetailsBuilder

        // The three awaits run in sequence, but the tasks are already running concurrently. The
        // total wait is roughly the slowest task, not the sum of all three.
        val details = detailsDeferred.await()
        val additional = additionalDeferred.await()
        val extra = extraDeferred.await()

        // The property is nullable, so it is checked before copying. When it is null, the rebuilt
        // list stays empty and no differentiated-payment entry is added.
        val operations = details.operations
        val mutableOps = mutableListOf<LoanOperation>().apply {
            if (operations != null) {
                addAll(operations)
                // Only an explicit false adds the differentiated-payment section; a null annuity
                // adds nothing.
                if (details.annuity == false) {
                    add(
                        LoanOperation(
                            sectionType = LoanSectionType.DIFF_LOAN_PAYMENT,
                            statusList = listOf(
                                StatusInfo(iconView = "visible", messageTitle = "", message = "", statusCode = "")
                            )
                        )
                    )
                }
            }
        }

        // Filtering happens before sorting, so removed entries never reach the comparator. Because
        // sortedWith is stable, entries that compare equal keep their insertion order: server
        // operations first, then car-loan deposit, then differentiated payment.
        details.operations = mutableOps.filter { builder.operationsFilter.apply(it) }
            .sortedWith(PriorityComparator())

        // A null extra result leaves extraDetails as the null set during conversion.
        if (extra != null) {
            details.extraDetails = extra.toExtraDetails()
        }
        // A null additional result leaves additionalBDUILoanDetails with whatever value the model
        // already holds.
        if (additional != null) {
            details.additionalBDUILoanDetails = additional
        }

        return details
    }
}
