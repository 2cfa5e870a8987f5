/*
 * Sends the receipt when called with true, and does nothing when called with false. It reads the
 * view model's live data and item list, then calls the self-employed repository's openReceipt and
 * the analytics tracker, and resets receiptItem.quantity. If items, the client type, the date
 * info, the formatted date or the client name is missing, return@also skips both calls. The
 * activity still finishes in that case. Goods come either from goodsItemsLiveData, with one row
 * set per item, or from the single-item fields.
 */
package ru.melrano.mobile.feature.efs.selfemployed.impl.nornelix.presentation

import utils.ColorMath
import analytics.TextFormatter
import locator.ServiceLocator
import efs.nornelix.fields.ReceiptFieldNames
import ru.melrano.mobile.feature.efs.selfemployed.api.domain.config.di.EfsSelfEmployedApi
import ru.melrano.mobile.feature.efs.selfemployed.impl.nornelix.models.presentation.SempCreateReceiptTypeClient
import ru.melrano.mobile.feature.efs.selfemployed.impl.nornelix.presentation.viewmodels.BuyerInfo
import ru.melrano.mobile.feature.efs.selfemployed.impl.nornelix.presentation.viewmodels.DateInfo
import ru.melrano.mobile.feature.efs.selfemployed.impl.nornelix.presentation.viewmodels.GoodsItem
import ru.melrano.mobile.feature.efs.selfemployed.impl.nornelix.presentation.viewmodels.OrganizationNameViewModel
import ru.melrano.mobile.feature.efs.selfemployed.impl.nornelix.presentation.viewmodels.NorneLixInputViewModel

/**
 * Обработчик флага закрытия экрана чека.
 * При true собирает данные чека из viewModel, передаёт их в API самозанятых и в аналитику,
 * после чего закрывает активити.
 * @param receiver - экземпляр активити с данными чека
 */
class SendReceiptAction(
    private val receiver: EfsSelfEmployedNorneLixActivity
) : Function1<Boolean, Unit> {
    override fun invoke(p1: Boolean) {
        when (p1) {
            true -> {
                receiver.viewModel.apply {
                    // If itemsLiveData holds null, nothing is sent, but the activity still
                    // finishes below.
                    itemsLiveData.value?.also { listOfItems ->
                        val legal =
                            if (clientTypeLiveData.value != null) {
                                // A known client type takes priority, and anything other than Fiz
                                // counts as legal. Only when no type is set does isFizLiveData
                                // decide. If that is also null, the send is skipped.
                                clientTypeLiveData.value !is SempCreateReceiptTypeClient.Fiz
                            } else {
                                !(isFizLiveData.value ?: return@also)
                            }
                        val print = isPrintLiveData.value
                        val operationCash =
                            listOfItems.filterIsInstance<NorneLixInputViewModel>().firstOrNull()

                        val dateInfo =
                            listOfItems.filterIsInstance<DateInfo>().firstOrNull() ?: return@also
                        // A null result from the formatter aborts the send, just like missing date
                        // info.
                        val dateTime =
                            dateInfo.formatter.format(dateInfo.date.timeInMillis) ?: return@also
                        val consignee =
                            clientInfoLiveData.value?.clientName ?: return@also
                        val buyerInfo =
                            listOfItems.filterIsInstance<BuyerInfo>().firstOrNull()

                        val firstItem = ColorMath.findPriceItem(listOfItems)
                        val secondItem = ColorMath.findCountItem(listOfItems)

                        val thirdItem = ColorMath.findGoodsItem(listOfItems)

                        val orgEditText =
                            listOfItems.filterIsInstance<OrganizationNameViewModel>().firstOrNull()
                        val inn = buyerInfo?.inn?.value
                        // The goods item's cost view model takes priority over the standalone
                        // price item. If both are null, price is null and the single-item rows
                        // below cannot be built.
                        val price =
                            if (thirdItem?.costItemViewModel?.valueState?.value != null) {
                                thirdItem.costItemViewModel?.valueState?.value
                            } else if (firstItem?.valueState?.value != null) {
                                firstItem.valueState?.value
                            } else {
                                null
                            }
                        // Count follows the same priority as price and is turned into text.
                        val count =
                            if (thirdItem?.countItemViewModel?.valueState?.value != null) {
                                thirdItem.countItemViewModel?.valueState?.value?.toString()
                            } else if (secondItem?.valueState?.value != null) {
                                secondItem.valueState?.value?.toString()
                            } else {
                                null
                            }
                        val organization = orgEditText?.organizationName?.value

                        // Три значения на товар: название, цена, количество
                        val rows = if (goodsItemsLiveData.value.isNullOrEmpty().not()) {
                            // The list holds three entries per goods item: name, price and count.
                            // For example, with 2 goods, index 4 maps to item 4/3 = 1 and field
                            // 4%3 = 1, which is its price. An entry that is not a GoodsItem
                            // contributes three empty strings.
                            MutableList(goodsItemsLiveData.value!!.size * 3) { index: Int ->
                                val viewModelIndex: Int = (index / 3).toInt()
                                val v = goodsItemsLiveData.value!![viewModelIndex]
                                val data = v as? GoodsItem
                                when (index % 3) {
                                    0 -> data?.name ?: ""
                                    1 -> data?.price ?: ""
                                    2 -> data?.count ?: ""
                                    else -> ""
                                }

                            }
                        } else if (inn != null && price != null && count != null) {
                            // Without goods, the rows are inn, price and count, but only when all
                            // three are known. Otherwise the list is empty.
                            mutableListOf(inn, price, count)
                        } else {
                            emptyList()
                        }
                        // Rows are paired with field names by position, and the shorter list
                        // limits how many pairs are made. If a field name repeats, the later value
                        // wins.
                        val tableRows = rows.zip(ReceiptFieldNames.fieldNames).associate { pair ->
                            pair.second to pair.first
                        }

                        val numberOfColumn =
                            if (goodsItemsLiveData.value.isNullOrEmpty().not()) {
                                // The receipt position is the number of goods, or "1" when there
                                // are none.
                                goodsItemsLiveData.value!!.size.takeIf { it > 0 }?.toString() ?: "1"
                            } else {
                                1.toString()
                            }

                        // With goods, name holds the largest count, and a count that is not
                        // numeric counts as 0. For example, counts "2", "x" and "5" give "5".
                        // Without goods it holds the single count. It is sent as priceColumn.
                        receiptItem.name = if (goodsItemsLiveData.value.isNullOrEmpty().not()) {
                            goodsItemsLiveData.value!!.maxOf { (it as? GoodsItem)?.count?.toIntOrNull() ?: 0 }
                                .toString()
                        } else {
                            count
                        }

                        // With goods, code holds the length of the longest name. For example,
                        // "Tea" and "Coffee" give "6". Without goods it holds the length of inn.
                        // It is sent as nameProductColumn.
                        receiptItem.code = if (goodsItemsLiveData.value.isNullOrEmpty().not()) {
                            goodsItemsLiveData.value!!.maxOf { (it as? GoodsItem)?.name?.length ?: 0 }
                                .toString()
                        } else {
                            inn?.length?.toString()
                        }

                        ServiceLocator.instance.getApi(EfsSelfEmployedApi::class.java).repository.openReceipt(
                            context = receiver,
                            clientType = if (legal) "jur" else "fiz",
                            print = print?.toString(),
                            operationCash = operationCash?.inputText?.value,
                            receiptPosition = numberOfColumn,
                            dateTime = dateTime,
                            tableRows = tableRows,
                            consignee = consignee,
                            priceColumn = receiptItem.name,
                            nameProductColumn = receiptItem.code,
                            buyerInfoNameOrg = organization,
                            clientPhone =
                                clientInfoLiveData.value?.phone,
                            clientEmail =
                                clientInfoLiveData.value?.email
                        )

                        // Only null falls back to "1" here, so an empty goods list gives "0". In
                        // numberOfColumn above, an empty list gives "1".
                        val numberFiz = goodsItemsLiveData.value?.size?.toString() ?: "1"

                        // Null name and code are replaced by "0" for analytics. countNumber is the
                        // quantity minus one, so a quantity of 3 gives "2".
                        val parameters = TextFormatter.buildReceiptParameters(
                            clientType = if (legal) "jur" else "fiz",
                            print = print?.toString(),
                            numberOfColumn = numberFiz,
                            priceColumn = receiptItem.name ?: "0",
                            nameProduct = receiptItem.code ?: "0",
                            countNumber = (receiptItem.quantity - 1).toString(),
                            receiptType = operationId
                        )
                        analyticsTracker.trackReceiptSent(
                            parameters = parameters
                        )
                        // The quantity is cleared only after analytics has read it, so the next
                        // receipt starts counting from zero.
                        receiptItem.quantity = 0
                    }
                }

                // The activity finishes for every true flag, whether or not the receipt was sent.
                receiver.finish()
            }
            false -> {
            }
        }
    }

}
