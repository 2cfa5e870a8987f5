/*
 * Brings the activity's RecyclerView rows in line with a new goods list. When there are goods,
 * filled-in name, cost and count fields become a goods entry at the start, and the edit fields
 * leave itemsLiveData. The add-goods fields are then removed or restored depending on the count,
 * and the receipt total is recalculated. When the list is empty, the edit fields go back at the
 * selected index. Each in-place list change is followed by a matching adapter notify call, and a
 * scroll to the selected item is posted.
 */
package ru.melrano.mobile.feature.efs.selfemployed.impl.nornelix.presentation

import blocks.BlockViewModel
import mvvm.BaseViewModelsAdapter
import domain.EfsSelfEmployedReceiptMultiGoods
import ru.melrano.mobile.feature.efs.selfemployed.impl.nornelix.presentation.viewmodels.EfsSelfEmployedNorneLixGoodsNameItemViewModel
import ru.melrano.mobile.feature.efs.selfemployed.impl.nornelix.presentation.viewmodels.GoodsItem

import java.math.BigDecimal

class UpdateGoodsList(val receiver: EfsSelfEmployedNorneLixActivity) : Function1<List<BlockViewModel>, Unit> {

    /**
     * The argument decides the branches only by its size. Totals are read from goodsLiveData
     * instead.
     */
    override fun invoke(p0: List<BlockViewModel>) {
        val items = p0
        val viewModel = receiver.viewModel
        val position = viewModel.selectedIndex()

        if (items.size >= 1) {
            // переносим введённый товар в начало списка и убираем поля ввода товара
            val fieldsData = viewModel.fieldsData
            val findField = viewModel.findField
            val list = viewModel.itemsLiveData.value
            val updatedWithCount = if (list != null) {
                val nameItem = list.filterIsInstance(EfsSelfEmployedNorneLixGoodsNameItemViewModel::class.java).firstOrNull()
                // Count and cost come from a goods item when one is found, otherwise from the
                // standalone count and cost fields.
                val count = findField.findGoodsItem(list)?.countItem ?: findField.findCountItem(list)
                val cost = findField.findGoodsItem(list)?.costItem ?: findField.findCostItem(list)
                val goodsEditFields = fieldsData.goodsEditFields
                if (list.containsAll(goodsEditFields)) {
                    // The goods entry is added only if name, cost and count all have values.
                    if (nameItem?.nameState?.value != null &&
                        cost?.valueState?.value != null &&
                        count?.valueState?.value?.toString() != null
                    ) {
                        viewModel.addGoodsToStart(
                            EfsSelfEmployedReceiptMultiGoods(
                                null,
                                null,
                                nameItem?.nameState?.value ?: "",
                                cost?.valueState?.value ?: "",
                                count?.valueState?.value?.toString() ?: ""
                            )
                        )
                    }
                    // The edit fields are cleared even when no entry was added.
                    viewModel.clearGoodsEditFields(nameItem, cost, count)
                    // This mutates the list held in itemsLiveData in place. The notify calls below
                    // report the change to the adapter.
                    list.removeAll(goodsEditFields)
                    goodsEditFields.size
                } else {
                    0
                }
            } else {
                0
            }

            // The removed range is reported starting at the index read before removal, spanning
            // all edit fields.
            if (position >= 0 && updatedWithCount > 0) {
                // The cast throws if the RecyclerView's adapter is not a BaseViewModelsAdapter.
                val adapter = receiver.dataBinding.recyclerView.adapter as BaseViewModelsAdapter
                adapter.notifyItemRangeRemoved(position, updatedWithCount)
            }

            // The index is read again after the edit fields were removed, and points one past it.
            val disablePosition = viewModel.selectedIndex() + 1
            // With six or more items the add-goods fields are removed. With one to five they are
            // restored.
            if (items.size >= 6) {
                // убираем поля добавления товара и уведомляем адаптер
                val pendingList = viewModel.itemsLiveData.value
                val progressPendingSize = if (pendingList != null) {
                    val addGoodsFields = viewModel.fieldsData.addGoodsFields
                    if (pendingList.containsAll(addGoodsFields)) {
                        pendingList.removeAll(addGoodsFields)
                        addGoodsFields.size
                    } else {
                        0
                    }
                } else {
                    0
                }

                if (disablePosition >= 0 && progressPendingSize > 0) {
                    val adapter = receiver.dataBinding.recyclerView.adapter as BaseViewModelsAdapter
                    if (progressPendingSize == 1) {
                        adapter.notifyItemRemoved(disablePosition)
                    } else {
                        adapter.notifyItemRangeRemoved(disablePosition, progressPendingSize)
                    }
                }
            } else {
                // возвращаем поля добавления товара, если их нет в списке
                val pendingList = viewModel.itemsLiveData.value
                val progressPendingSize = if (pendingList != null) {
                    val addGoodsFields = viewModel.fieldsData.addGoodsFields
                    if (!pendingList.containsAll(addGoodsFields) && disablePosition != -1) {
                        // For example, if selectedIndex() is 3 and there are two add-goods fields,
                        // they go in at 4 and notifyItemRangeInserted(4, 2) follows.
                        pendingList.addAll(disablePosition, addGoodsFields)
                        addGoodsFields.size
                    } else {
                        0
                    }
                } else {
                    0
                }

                // уведомляем адаптер об этом
                if (disablePosition >= 0 && progressPendingSize > 0) {
                    val adapter = receiver.dataBinding.recyclerView.adapter as BaseViewModelsAdapter
                    if (progressPendingSize == 1) {
                        adapter.notifyItemInserted(disablePosition)
                    } else {
                        adapter.notifyItemRangeInserted(disablePosition, progressPendingSize)
                    }
                }
            }

            // ждём рисования вью конкретной позиции и скролим к ней
            receiver.dataBinding.scrollView.postDelayed(
                {
                    receiver.scrollListToSelectedItem()
                },
                100L
            )

            // Elements that are not GoodsItem map to null and add zero. For example, sums 100.50
            // and 20 plus a non-GoodsItem give 120.50.
            val value = viewModel.goodsLiveData.value

            val decimal = value?.map { it as? GoodsItem }?.run {
                var result = BigDecimal.valueOf(0L)
                for (element in this) {
                    val amount = element?.getSum() ?: BigDecimal.ZERO
                    result = result.add(amount)
                }
                result
            }

            // This is assigned even when goodsLiveData holds null, but setTotalSum is called only
            // for a non-null total.
            viewModel.receiptData.totalSumOfReceipt = decimal
            if (decimal != null) {
                viewModel.apply { setTotalSum(decimal) }
            }
        } else {
            // возвращаем поля ввода товара
            val insertPosition = viewModel.selectedIndex()
            val list = viewModel.itemsLiveData.value
            val position2 = if (list != null) {
                val goodsEditFields = viewModel.fieldsData.goodsEditFields
                // The edit fields are inserted only if some are missing and there is a selected
                // index.
                if (!list.containsAll(goodsEditFields) && insertPosition != -1) {
                    list.addAll(insertPosition, goodsEditFields)
                    goodsEditFields.size
                } else {
                    0
                }
            } else {
                0
            }

            // The insertion is reported at the index read at the start, which is the same index
            // used for insertPosition.
            if (position >= 0 && position2 > 0) {
                val adapter = receiver.dataBinding.recyclerView.adapter as BaseViewModelsAdapter
                adapter.notifyItemRangeInserted(position, position2)
            }
        }

        // This runs for both branches, so the non-empty branch posts the same scroll twice.
        receiver.dataBinding.scrollView.postDelayed(
            {
                receiver.scrollListToSelectedItem()
            },
            100L
        )
    }
}
