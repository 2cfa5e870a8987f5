package ru.melrano.mobile.feature.efs.selfemployed.impl.nornelix.presentation.viewmodels

import androidx.lifecycle.LiveData
import blocks.BlockViewModel
import callback.ClickListener
import ru.melrano.mobile.feature.efs.selfemployed.impl.nornelix.models.presentation.SempCreateReceiptTypeClient

/**
 * The client type selector of the receipt form: its label ([comment]), what a tap on it does
 * ([onClient]) and the chosen client type, whose description the selector shows.
 */
class ClientTypeItemViewModel(
    @JvmField val comment: String?,
    @JvmField val onClient: ClickListener?,
    @JvmField val clientTypeSelectedLiveData: LiveData<SempCreateReceiptTypeClient>,
) : BlockViewModel() {

    override fun getViewType(): Int = 67
}
