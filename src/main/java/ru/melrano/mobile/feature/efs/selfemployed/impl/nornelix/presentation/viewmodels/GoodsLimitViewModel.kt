package ru.melrano.mobile.feature.efs.selfemployed.impl.nornelix.presentation.viewmodels

import androidx.lifecycle.MutableLiveData
import resources.ResourceManager
import snackbar.SnackbarMessage

/**
 * The goods cards row of the receipt form: what a card's edit (goods index, field) and remove
 * (goods index) taps do, and the messages of a receipt past its amount limit or its number of goods.
 */
class GoodsLimitViewModel(
    val resourceManager: ResourceManager,
    val cardsLiveData: MutableLiveData<String>,
    val showTextSnackBarLiveData: MutableLiveData<SnackbarMessage>,
    val editClickListener: (Int?, Int?) -> Unit,
    val removeClickListener: (Int?) -> Unit,
    val errorLimitMessage: String?,
    val errorMessagePositionsCount: String?,
)
