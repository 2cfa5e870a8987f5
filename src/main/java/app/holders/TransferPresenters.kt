package app.holders

import ru.melrano.mobile.feature.efs.selfemployed.impl.myincome.models.presentation.trancfermoneylist.SempMyIncomeListItem

/**
 * What a "my income" receipt row does on a long press ([MoneyTransferLongClickListener] calls
 * [onLongClick] with the row's receipt).
 */
class MoneyTransferPresenter(@JvmField val onLongClick: (SempMyIncomeListItem.ReceiptItem) -> Unit)

/**
 * What a "my income" transfer row does on a long press ([TransferLongClickListener] calls
 * [onLongClick] with the row's transfer).
 */
class TransferPresenter(@JvmField val onLongClick: (SempMyIncomeListItem.Transfer) -> Unit)
