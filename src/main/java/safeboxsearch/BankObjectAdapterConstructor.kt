package safeboxsearch

import addressitem.AddressItem
import flatadapter.FlatAdapter
import flatadapter.FlatAdapterFactory
import flatadapter.SectionItem
import itemlist.DividerItem
import itemlist.ItemList
import ru.melrano.mobile.core.bankobject.adapter.AddressObjectPayload
import ru.melrano.mobile.core.bankobject.adapter.BankObjectPayload
import ru.melrano.mobile.core.bankobject.beans.local.AddressObject
import ru.melrano.mobile.core.maps.objects.MapObject

/**
 * Builds the search result list: an address row for each found address, a section row for each
 * bank object, a divider between two rows. [openedFromApsResidentialComplex] is the screen's
 * label for a search opened from a residential complex.
 */
class BankObjectAdapterConstructor(
    factory: FlatAdapterFactory,
    itemClickListener: ItemList.OnItemClickListener,
    val openedFromApsResidentialComplex: String,
) {
    class AdapterHolder(val adapter: FlatAdapter)

    val adapterHolder = AdapterHolder(FlatAdapter(factory, itemClickListener))

    /** Shows [mapObjects] as the list's rows. */
    fun construct(mapObjects: List<MapObject<*>>) {
        val rows = ArrayList<Any>()
        mapObjects.forEach { mapObject ->
            val row: Any = when (val payload = mapObject.payload) {
                is AddressObject -> AddressItem(AddressObjectPayload(payload))
                is AddressObjectPayload -> AddressItem(payload)
                is BankObjectPayload -> SectionItem(payload)
                else -> return@forEach
            }
            if (rows.isNotEmpty()) rows.add(DividerItem())
            rows.add(row)
        }
        adapterHolder.adapter.setItems(rows)
    }
}
