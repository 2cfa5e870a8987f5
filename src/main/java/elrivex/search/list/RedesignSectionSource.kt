package elrivex.search.list

import flatadapter.FlatAdapterConstructor
import ru.melrano.mobile.core.bankobject.adapter.BankObjectClusterPayload
import ru.melrano.mobile.core.bankobject.adapter.BankObjectPayload
import ru.melrano.mobile.core.map.api.geocoder.models.data.BasePayload
import section.SectionSource

/**
 * Источник данных для заполнения секции списка.
 *
 * @property bankObjectPayload бэкенд-модель отображаемых данных.
 * @property searchFieldTitle информация для поиска по тайтлу.
 * @property flatAdapterConstructor функция для отображения.
 * @property isCluster признак, лежат ли в бэкенд-модели кластерные данные.
 */
public data class RedesignSectionSource(
    val bankObjectPayload: BankObjectPayload,
    val searchFieldTitle: String?,
    val flatAdapterConstructor: FlatAdapterConstructor<BasePayload, BankObjectClusterPayload>,
    val isCluster: Boolean,
) : SectionSource(bankObjectPayload, isCluster)
