/*
 * Turns the tax payment page from TaxPayAnimationSource into a TaxPayInfo screen model, maps
 * failures into SempTaxPayError, and loads an animation. buildScreen fetches the page once and
 * fills each section, falling back to string resources, empty strings or fixed drawables where the
 * page omits a value. ResourceFormatter formats the amounts, and a non-breaking space and the
 * currency string are appended. Comparing a formatted result with "0" picks the debt state and
 * hides the debt and bonus sums. The autopay section is built only when both its status and its
 * action match known enum entries.
 */
package tax.payment.screen

import shop.currency.ErrorAlertData
import animation.AnimationLoaderRepository
import app.display.ResourceFormatter
import app.talronex.callbacks.AutopayStatus
import app.talronex.callbacks.TaxDebtStatus
import app.taxpay2.AutopayAction
import app.taxpay2.DisplayMode
import app.taxpay2.SempTaxPayError
import app.taxpay2.TaxPayInfo
import errors.ErrorMapper
import errors.AppError
import errors.ErrorAction
import icons.IconStyle
import ru.melrano.mobile.core.efs.beans.EfsServerException
import selfemployed.taxpay.repository.TaxPayAnimationSource

class TaxPayScreenLoader(
    val repository: TaxPayAnimationSource,
    val animationLoaderRepository: AnimationLoaderRepository,
    val converter: ResourceFormatter
) : ScreenLoader {

    /**
     * The only suspending step is the repository call, and everything after it is mapping through
     * the converter's resolvers. Exceptions from loadTaxPayPage reach the caller, and buildError
     * turns a Throwable into the error model.
     */
    suspend fun buildScreen(): TaxPayInfo {
        val taxPayPage = repository.loadTaxPayPage()
        val resourceManager = converter.resourceManager
        val iconResolver = converter.iconResolver
        val taxInfo = taxPayPage.taxInfo

        // These formatted strings are compared with "0" below. The debt state and the debt line
        // therefore depend on formatAmount producing exactly "0" for a zero amount.
        val tax = ResourceFormatter.formatAmount(taxInfo?.tax)
        val debt = ResourceFormatter.formatAmount(taxInfo?.dept)

        return TaxPayInfo(
            title = taxPayPage.header ?: resourceManager.getString(2132024455),
            urlAnimationLoader = taxPayPage.taxPayAnimationLoaderUrl,
            clientInfo = TaxPayInfo.ClientInfo(
                ucpId = taxPayPage.clientInfo?.ucpId ?: "",
                inn = taxPayPage.clientInfo?.inn,
            ),
            taxInfo = TaxPayInfo.TaxInfo(
                folderName = taxInfo?.title ?: "",
                totalSumBigCharacter = ResourceFormatter.splitAmount(taxInfo?.totalSum).first,
                totalSumSmallCharacter = ResourceFormatter.splitAmount(taxInfo?.totalSum).second,
                totalSumCurrencySymbol = "\u00A0" + resourceManager.getString(2132034149),
                taxText = taxInfo?.textTax ?: "",
                taxSum = "$tax\u00A0${resourceManager.getString(2132034149)}",
                deptText = taxInfo?.deptText ?: "",
                deptSum = if (debt != "0") {
                    "$debt\u00A0${resourceManager.getString(2132034149)}"
                } else {
                    ""
                },
                textInfo = taxInfo?.textInfo ?: "",
                payButtonText = taxInfo?.payButton ?: resourceManager
                    .getString(2132029733),
                payButtonEnable = taxInfo?.payButtonVisible ?: true,
                codeSemp = taxInfo?.codeService,
                debtState = when {
                    // Example: tax "1 200" with debt "0" gives ONLY_TAX, tax "0" with debt "350"
                    // gives ONLY_DEBT, and both "0" gives NONE. The NONE check must come first, or
                    // two zeros would match ONLY_DEBT.
                    tax == "0" && debt == "0" -> TaxDebtStatus.NONE
                    tax == "0" -> TaxDebtStatus.ONLY_DEBT
                    debt == "0" -> TaxDebtStatus.ONLY_TAX
                    else -> TaxDebtStatus.TAX_DEBT
                },
                autopayState = when {
                    // A present autopayId counts as running autopay, an autopay block without an
                    // id counts as STOPPED, and no block counts as NONE. This state is set apart
                    // from the autopay model below, which can still be null when the state is
                    // ON_AUTOPAYMENT.
                    taxPayPage.autopay?.autopayId != null -> AutopayStatus.ON_AUTOPAYMENT
                    taxPayPage.autopay != null -> AutopayStatus.STOPPED
                    else -> AutopayStatus.NONE
                },
            ),
            bonusInfo = TaxPayInfo.BonusInfo(
                iconResId = iconResolver.resolve(
                    IconStyle(taxPayPage.bonusInfo?.icon, null),
                )?.iconRes ?: 2131234021,
                iconColorTint = iconResolver.resolve(
                    IconStyle(taxPayPage.bonusInfo?.icon, null)
                )?.colorAttr ?: 0,
                bonusContent = ResourceFormatter.formatAmount(taxPayPage.bonusInfo?.bonus)
                    .takeIf { it != "0" }
                    ?.let { "$it\u00A0${resourceManager.getString(2132034149)}" } ?: "",
                bonusTitle = taxPayPage.bonusInfo?.textBonus ?: "",
                infoBonusTitle = taxPayPage.bonusInfo?.infoBonusDate ?: "",
                infoBonusText = taxPayPage.bonusInfo?.infoBonusText ?: "",
                buttonText = taxPayPage.bonusInfo?.buttonText ?: resourceManager
                    .getString(
                        2132017323
                    ),
            ),
            autopay = taxPayPage.autopay?.let { autopay ->
                val mode = DisplayMode.entries.firstOrNull {
                    // The status is uppercased before matching, so "active" selects
                    // DisplayMode.ACTIVE, and a null status never matches. The action must match
                    // exactly.
                    it.name == autopay.status?.uppercase()
                }
                val action = AutopayAction.entries.firstOrNull { it.action == autopay.action }
                // An unknown status or action drops the whole autopay section instead of showing
                // part of it.
                if (mode == null || action == null) {
                    return@let null
                }
                // An id that is not a number, such as "12a", becomes null here. That removes the
                // ACTIVE and PAUSED sections, while NOT_CREATED ignores the id.
                val autopayId = autopay.autopayId?.toLongOrNull()

                // Any mode other than ACTIVE, PAUSED and NOT_CREATED yields no autopay section.
                when (mode) {
                    DisplayMode.ACTIVE -> {
                        if (autopayId == null) return@let null
                        TaxPayInfo.AutopayEdit(
                            action = action,
                            mode = mode,
                            autopayId = autopayId,
                            autopayDate = autopay.autopayDate ?: resourceManager
                                .getString(2132024450),
                            iconResource = iconResolver.resolve(IconStyle(autopay.iconAutopayStatus, null))
                                ?.iconRes ?: 2131233342,
                        )
                    }
                    // A paused autopay uses the create model but keeps the existing parsed id.
                    DisplayMode.PAUSED -> {
                        if (autopayId == null) return@let null
                        TaxPayInfo.AutopayCreate(
                            action = action,
                            mode = mode,
                            autopayId = autopayId,
                            autopayButton = autopay.autopayPayButton ?: resourceManager
                                .getString(2132024449),
                        )
                    }
                    // No autopay exists yet, so the id is fixed at 0 and the parsed value is not
                    // used.
                    DisplayMode.NOT_CREATED -> {
                        TaxPayInfo.AutopayCreate(
                            action = action,
                            mode = mode,
                            autopayId = 0,
                            autopayButton = autopay.autopayPayButton ?: resourceManager
                                .getString(2132024449),
                        )
                    }
                    else -> null
                }
            },
            questions = TaxPayInfo.Questions(
                iconResId = 2131233423,
                header = taxPayPage.questions?.header ?: resourceManager
                    .getString(2132024454),
                description = taxPayPage.questions?.description ?: "",
                questions = taxPayPage.questions?.texts?.mapNotNull {
                    // Entries missing either a question or an answer are dropped by mapNotNull. A
                    // missing texts list gives an empty list.
                    val question = it.question
                    val answer = it.answer
                    if (answer != null && question != null) {
                        TaxPayInfo.Questions.QuestionText(
                            header = question,
                            body = answer,
                        )
                    } else {
                        null
                    }
                } ?: emptyList(),
            ),
            taxMoneyBox = taxPayPage.taxMoneyBox?.let {
                // The money box appears only when the page has one. Its balance is shown as
                // received, with the currency suffix and without formatAmount, and a null balance
                // leaves boxAmount null.
                TaxPayInfo.TaxMoneyBox(
                    title = it.title,
                    boxAmount = it.balance?.let { balance ->
                        "$balance\u00A0${resourceManager.getString(2132034149)}"
                    },
                    cover = iconResolver.resolve(IconStyle(it.iconMoneyBox, null))?.iconRes
                        ?: 2131233801,
                    imageColorFilter = iconResolver.resolve(IconStyle(it.iconMoneyBox, null))?.colorAttr
                        ?: 2130970184,
                    screenDeeplink = it.deeplink,
                    errorDouble = it.errorDouble?.let { error ->
                        TaxPayInfo.TaxMoneyBox.ErrorDouble(
                            title = error.text,
                            description = error.description,
                            imageVector = iconResolver
                                .resolve(IconStyle(error.icon, null))?.iconRes
                                ?: 2131234380,
                            deeplinkButtonText = error.buttonText,
                            deeplink = error.deeplink
                        )
                    },
                )
            },
            paymentUnavailableAlert = ErrorAlertData(
                title = taxPayPage.paymentUnavailableAlert?.title ?: resourceManager
                    .getString(2132024452),
                subtext = taxPayPage.paymentUnavailableAlert?.text ?: resourceManager
                    .getString(2132024451),
                action = ErrorAction(
                    taxPayPage.paymentUnavailableAlert?.buttonText
                        ?: resourceManager
                            .getString(2132017323),
                    null,
                    "",
                ),
                errorCode = null,
                buttonCode = null,
                image = converter.illustrationResolver
                    .findIllustration(taxPayPage.paymentUnavailableAlert?.icon ?: "")
                    ?.imageRes ?: 2131234540,
            ),
        )
    }

    /**
     * Only an EfsServerException whose response error is an AppError supplies its code. Any other
     * throwable, or a null code, gets the literal "Code". ErrorMapper builds the alert data for
     * any throwable.
     */
    fun buildError(throwable: Throwable) = SempTaxPayError(
        mCode = (throwable as? EfsServerException)
            ?.response?.error.let { it as? AppError }
            ?.code ?: "Code",
        errorAlertData = ErrorMapper.mapError(
            throwable,
            converter.resourceManager,
            converter.illustrationResolver,
        ),
    )

    // Без адреса анимации загрузка не выполняется.
    suspend fun loadAnimation(lottieUrl: String) =
        repository.loadAnimationUrl()?.let { url ->
            animationLoaderRepository.loadAnimation(
                url, url, lottieUrl
            )
        }
}
