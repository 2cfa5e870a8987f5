/*
 * Assembles the ScreenViewModel for one CardRequest: a title and a two-part subtitle from the
 * request's title and number, a status badge icon, an optional document footer, a fixed header
 * image and an optional edit action. The footer is built only when withDocuments is true. The
 * action depends on both the request's discount flag and the injected feature toggle.
 */
package mapper.screen

import document.rename.DocumentMenuDetails
import featuretoggle.EfsPenaltiesFeatureToggle
import penalties.documents.DocumentClick
import penaltydata.CardRequest
import penaltydata.PaymentStatus
import resource.IconResource
import screenmodel.ScreenHeader
import screenmodel.ScreenViewModel
import textmodel.Icon
import textmodel.TextFormatter
import textmodel.TextPair

class ScreenModelMapper(
    private val featureToggle: EfsPenaltiesFeatureToggle,
) : (CardRequest, Boolean) -> ScreenViewModel {

    fun map(
        from: CardRequest,
        withDocuments: Boolean,
    ): ScreenViewModel {

        val id = from.id
        val header = TextFormatter.text(from.title)
        // The title repeats the same text in both slots.
        val title = TextPair(header, header)
        val subTitle = TextFormatter.text(from.number)
        // The first slot shows the plain number. The second is the paygate title resource,
        // formatted with one argument built from the number through K with the arguments shown.
        val subTitle2 =
            TextPair(
                first = subTitle,
                second = R.string.penalties_details_paygate_title
                    .let { TextFormatter.resource(it, listOf(TextFormatter.text(from.number.K("", " ")))) }
            )
        // PAID, WAITING and DISCOUNT each get their own icon, and any other status falls back to
        // the generic checkmark. Every icon is placed on the same default circle badge.
        val badge = when (from.status) {
            PaymentStatus.PAID -> R.drawable.efspenalties_ic_status_paid
            PaymentStatus.WAITING -> R.drawable.efspenalties_ic_status_waiting_payment
            PaymentStatus.DISCOUNT -> R.drawable.efspenalties_ic_status_discount
            else -> R.drawable.efspenalties_generic_checkmark
        }.let {
            Icon.Source.Drawable(
                it,
                IconResource.of(R.drawable.efspenalties_cir_badge_default)
            )
        }
        // Unlike DetailsMapper, this copy sets hasSplitPayment and hasDiscount to false and uipUrl
        // to null whatever the request holds. receiverField and account still fall back to string
        // resources when null or blank, and orgName is wrapped whenever it is non-null.
        val footer =
            if (withDocuments) {
                with(from.details) {
                    DocumentClick(
                        model = DocumentMenuDetails(
                            id = from.number,
                            status = from.status,
                            sts = sts,
                            vu = vu,
                            amount = amount,
                            receiverField = receiverField.takeIf { it.isNullOrBlank().not() }?.let { TextFormatter.text(it) }
                                ?: TextFormatter.resource(R.string.efspenalties_details_receiverField),
                            bik = bik,
                            account = account.takeIf { it.isNullOrBlank().not() }?.let { TextFormatter.text(it) }
                                ?: TextFormatter.resource(R.string.penalties_details_account),
                            hasSplitPayment = false,
                            hasDiscount = false,
                            uipUrl = null,
                            orgName = orgName?.let { TextFormatter.text(it) }
                        )
                    )
                }
            } else {
                null
            }
        val header1 =
            R.drawable.efspenalties_bg_img_top.let { ScreenHeader(it, R.dimen.elementSize12dp) }
        // The edit action is created only when the request has no discount and the toggle is
        // disabled. If either is true, adAction is null.
        val action =
            if (from.hasDiscount.not() && featureToggle.isEnabled().not())
                Icon.Source.Drawable(
                    R.drawable.efspennalties_ic_edit_24,
                    IconResource.of(2130970364),
                    IconResource.of(TextFormatter.resource(R.string.penalties_details_details_menu_split))
                )
            else null

        // The id is passed in its string form.
        return ScreenViewModel(
            id = id.toString(),
            title = title,
            content = subTitle2,
            badge = badge,
            footer = footer,
            header = header1,
            adAction = action
        )
    }

    override fun invoke(from: CardRequest, withDocuments: Boolean): ScreenViewModel =
        map(from, withDocuments)
}
