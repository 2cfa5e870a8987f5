package ru.melrano.mobile.feature.efs.selfemployed.impl.nornelix.presentation.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import recyclerbinding.AdapterDelegate

/**
 * The receipt form's cards list: its rows ([items], made and bound by [adapterDelegate]) and
 * [needsRefresh], which redraws every row when it turns true.
 */
class ClientsListResponse(
    @JvmField val adapterDelegate: AdapterDelegate?,
) {
    @JvmField
    val items: LiveData<List<Any>> = MutableLiveData(emptyList())

    @JvmField
    val needsRefresh: LiveData<Boolean> = MutableLiveData(false)
}
