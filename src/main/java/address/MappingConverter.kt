/*
 * Converts untyped responses into display models, with the constructor's kind choosing the
 * mapping: 1 turns a MessagesResponse into a list of MessageInfo, 2 turns an Item into an
 * ItemInfo, and any other value turns an EnforcementResponse into an EnforcementProceeding.
 * convert casts the response to the type its branch expects, so the caller must pair each kind
 * with the matching response. The enforcement mapping copies each source field one to one into its
 * display counterpart and adds no data of its own.
 */
package address

import catalog.ItemInfo
import chat.MessageInfo
import converter.Converter
import display.BankingProduct
import display.TextInfo
import enforcement.EnforcementResponse
import enforcement.Restriction
import fields.Field
import items.Item
import messages.MessagesResponse
import proceeding.BailiffActionInfo
import proceeding.BailiffActionsGroup
import proceeding.EnforcementProceeding
import proceeding.ExtendedInfoButtonInfo
import proceeding.IdocButtonInfo
import proceeding.PoliceInfo
import proceeding.ProceedingGeneral
import proceeding.RestrictionInfo
import proceeding.RestrictionsGroup
import proceeding.RulingInfo
import proceeding.ScanButtonInfo
import restrictions.CategoryInfo

class MappingConverter(
    private val kind: Int
) : Converter<Any?, Any?> {

    /**
     * Only the default branch accepts a null response, which then yields null; kinds 1 and 2 cast
     * to non-null types, so a null or mismatched response fails the cast and throws.
     */
    override fun convert(response: Any?): Any? {
        return when(kind) {
            1 -> mapMessages(response as MessagesResponse)
            2 -> mapMessageBody(response as Item)
            else -> toEnforcementProceeding(response as EnforcementResponse?)
        }
    }

    /**
     * Keeps only the id and title of the item.
     */
    private fun mapMessageBody(item: Item) = ItemInfo(item.id, item.title)

    /**
     * Builds one MessageInfo per message in the same order, copying four fields; an empty message
     * list gives an empty result.
     */
    fun mapMessages(response: MessagesResponse): List<MessageInfo> {
        return response.messages.map {
            MessageInfo(
                messageId = it.messageId,
                state = it.state,
                relevanceTimestamp = it.relevanceTimestamp,
                counters = it.counters
            )
        }
    }

    companion object {
        @JvmStatic
        fun toEnforcementProceeding(source: EnforcementResponse?): EnforcementProceeding? {
            // Copies a Restriction into a RestrictionInfo for each entry of every restrictions
            // group; there a missing category becomes a CategoryInfo of three empty strings, and a
            // null restriction list stays null.
            fun Restriction.convert() = RestrictionInfo(
                title = title,
                number = number,
                description = description,
                date = date,
                type = type,
                content = content,
                currency = currency,
                repaid = repaid,
            )

            // A missing response, body or proceeding detail makes the whole result null rather
            // than a partly filled proceeding.
            val body = source?.body ?: return null
            val detail = body.enforcementProceedingDetail ?: return null
            // Texts are read from the body, beside the detail rather than inside it.
            val texts = body.textsList

            // Absent optional parts are handled two ways: additionalInfo and texts become empty
            // lists, while police, bailiff action groups, restrictions and the three buttons stay
            // null. Bailiff action groups are sorted newest date first: the comparator passes the
            // second group's date first, and compareValues ranks null below any date, so groups
            // dated a and b, with a before b, plus one without a date come out as b, a, then the
            // undated one.
            return EnforcementProceeding(
                general = with(detail.general) {
                    ProceedingGeneral(
                        proceedingType = proceedingType,
                        date = date,
                        number = number,
                        subjExec = subjExec,
                        official = official,
                        currency = currency,
                        amount = amount,
                        claimant = claimant,
                        category = category,
                        debt = debt,
                        repaid = repaid,
                        status = status,
                        epCurrency = epCurrency,
                        epDebtSum = epDebtSum,
                        epDebtRestTotal = epDebtRestTotal,
                        epRepaid = epRepaid,
                        tax = tax,
                        actualityDate = actualityDate
                    )
                },

                bankingProducts = detail.bankingProductsList.map {
                    BankingProduct(
                        id = it.id,
                        type = it.type,
                        name = it.name,
                        paySystem = it.paySystem,
                        description = it.description,
                        number = it.number,
                        currency = it.currency
                    )
                },

                rulings = detail.rulingList.map {
                    // Each ruling keeps its burden list as it is, without mapping the entries.
                    RulingInfo(
                        name = it.name,
                        date = it.date,
                        number = it.number,
                        amount = it.amount,
                        currency = it.currency,
                        repaid = it.repaid,
                        debt = it.debt,
                        burdenList = it.burdenList,
                        official = it.official,
                        status = it.status,
                        docType = it.docType,
                        subjExec = it.subjExec,
                    )
                },

                additionalInfo = detail.additionalInfo?.map {
                    Field(
                        title = it.title,
                        value = it.value
                    )
                }.orEmpty(),

                police = detail.police?.let {
                    PoliceInfo(
                        dateIncident = it.dateIncident,
                        carSign = it.carSign,
                        place = it.place,
                        nameGIBDD = it.nameGIBDD,
                        koap = it.koap,
                        latitude = it.latitude,
                        longitude = it.longitude,
                        ref = it.ref
                    )
                },

                texts = texts
                    ?.map {
                        TextInfo(
                            key = it.key,
                            title = it.title,
                            subTitle = it.subTitle,
                            colorSubTitle = it.colorSubTitle,
                            bullet = it.bullet,
                            text = it.text,
                        )
                    }
                    .orEmpty(),

                bailiffActionsGroup = detail.bailiffActionsByDate?.map { actionsByDate ->
                    BailiffActionsGroup(
                        date = actionsByDate.date,
                        actions = actionsByDate.bailiffActions.map { action ->
                            BailiffActionInfo(
                                name = action.name,
                                number = action.number,
                                fields = action.fields.map {
                                    // Each bailiff action keeps its fields as title and value
                                    // pairs in source order; actions inside a group keep their
                                    // order, and only the groups are sorted.
                                    Field(
                                        title = it.title,
                                        value = it.value
                                    )
                                }
                            )
                        }
                    )
                }?.sortedWith { throwable1, throwable2 ->
                    compareValues(throwable2.date, throwable1.date)
                },

                restrictions = detail.restrictionsInfo?.map { s ->
                    RestrictionsGroup(
                        category = s.category.let { category ->
                            CategoryInfo(
                                category?.code.orEmpty(),
                                category?.name.orEmpty(),
                                category?.description.orEmpty()
                            )
                        },
                        restrictions = s.restrictions?.map { it.convert() }
                    )
                },

                buttonForExtendedInfo = detail.buttonForExtendedInfo?.let {
                    // Every field of the extended info button is copied, including both its flow
                    // and deeplink URLs.
                    ExtendedInfoButtonInfo(
                        buttonText = it.buttonText,
                        title = it.title,
                        description = it.description,
                        flowURL = it.flowURL,
                        status = it.status,
                        deeplinkURL = it.deeplinkURL,
                    )
                },

                buttonForScanED = detail.buttonForScanED?.let {
                    // Only the show flag is carried over for the scan and idoc buttons.
                    ScanButtonInfo(isShow = it.isShow)
                },

                buttonForIdocFssp = detail.buttonForIdocFssp?.let {
                    IdocButtonInfo(isShow = it.isShow)
                }
            )
        }
    }
}
