/*
 * Block view model for the client-type selector, holding a hint, a click callback and the LiveData
 * that receives the chosen type.
 */
package ru.melrano.mobile.feature.efs.selfemployed.impl.nornelix.presentation.viewmodels

import androidx.lifecycle.MutableLiveData
import blocks.BlockViewModel
import callbacks.OnClientTypeClick

/**
 * [BlockViewModel] для селектора "типа клиента"
 * - только вызов лямбды
 * - тект лейбла для UX
 *
 * @param hint текст [hint] для UX
 * @param onClick лямбда
 *
 */
internal class EfsSelfEmployedNorneLixTypeClientItemViewModelV2(
    val hint: String,
    private val onClick: OnClientTypeClick,
    private val clientTypeSelectedV2LiveData: MutableLiveData<String?>,
) : BlockViewModel() {

    /**
     * Writes each value, null included, into that LiveData with setValue, so it must run on the
     * main thread.
     */
    val clientTypeObserver = { value: String? -> clientTypeSelectedV2LiveData.setValue(value) }

    override fun getViewType(): Int = 67

    /**
     * Equality adds only onClick to the base-class check and leaves hint and the LiveData out;
     * hashCode mixes in the same callback so equal objects hash alike.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false
        other as EfsSelfEmployedNorneLixTypeClientItemViewModelV2
        if (onClick != other.onClick) return false
        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + onClick.hashCode()
        return result
    }
}
