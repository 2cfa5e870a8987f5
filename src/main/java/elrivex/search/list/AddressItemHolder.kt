/*
 * Shows one address search result as a titled cell and reports taps on it to an item click
 * listener. initView must run before bind, because bind writes to the cell found there. bind
 * stores the address object in the row view's tag, which is where SearchItemClickListener later
 * reads the chosen address from.
 */
package elrivex.search.list

import addressitem.AddressItem
import android.view.View
import flatadapter.PayloadItem
import itemlist.ItemHolder
import itemlist.ItemList
import java.lang.ref.WeakReference
import ru.sber.nova.composecore.cell.base.CellBaseView
import ru.sber.nova.composecore.utils.segment.SegmentTextUtils
import ru.melrano.mobile.core.bankobject.adapter.AddressObjectPayload
import theme.ThemeProvider

public class AddressItemHolder(
    itemClickListener: ItemList.OnItemClickListener
) : ItemHolder<AddressItem>(), View.OnClickListener {

    private lateinit var addressTextView: CellBaseView

    private val clickListener: ItemList.OnItemClickListener = itemClickListener

    /**
     * Only onClick reads this weak copy. The cell tap set in bind uses the strong field above, so
     * both paths reach the same listener.
     */
    private val clickListenerRef: WeakReference<ItemList.OnItemClickListener> = WeakReference(itemClickListener)

    @Override
    override fun initView(itemView: View) {
        with(itemView) {
            addressTextView = findViewById(ru.melrano.mobile.feature.efs.elrivex.impl.R.id.mobile_feature_efs_safebox_map_item_search_address_content)
            addressTextView.themeProvider = ThemeProvider.Theme
        }
    }

    @Override
    override fun bind(view: View, value: AddressItem) {
        // Throws ClassCastException unless value is a PayloadItem whose payload is an
        // AddressObjectPayload.
        val addressObject = ((value as PayloadItem).payload as AddressObjectPayload).getAddressObject()
        view.tag = addressObject
        addressTextView.onClick = {
            clickListener.onItemClick(view, -1, -1)
        }
        addressTextView.titleText = SegmentTextUtils.toSegmentText(addressObject.getName())
    }

    @Override
    override fun getLayoutId() = ru.melrano.mobile.feature.efs.elrivex.impl.R.layout.mobile_feature_efs_safebox_map_item_search_address

    @Override
    override fun onClick(v: View) {
        clickListenerRef.get()?.onItemClick(v, -1, -1)
    }


}
