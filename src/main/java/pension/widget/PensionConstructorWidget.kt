/*
 * Shows a titled list whose items come from an adapter built by a factory obtained through the
 * service locator. Each bind builds a fresh adapter for the card's items. It then wires two paths,
 * a data observer and an item event listener, that both call triggerHeightChangedIfNeeded, so
 * changes in list content reach the widget base. initView must run before bind, since both views
 * are lateinit.
 */
package pension.widget

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.search.SearchFactory
import constructorutils.ItemsChangedObserver
import constructorutils.ViewTextUtils
import decoration.ListItemDecoration
import events.EventListener
import itemsadapter.ConstructorItemsAdapter
import locator.ServiceLocator
import ru.melrano.mobile.feature.efs.pension.constructor.api.di.PensionViewConstructorApi
import app.structure.CardModel
import widgetdata.ConstructorWidgetData
import app.widget.base.WidgetBase

class PensionConstructorWidget : WidgetBase<CardModel>() {

    private val adapterFactory: SearchFactory = ServiceLocator.obtain<PensionViewConstructorApi>(PensionViewConstructorApi::class.java)
        .searchFactory()

    private lateinit var titleTextView: TextView
    private lateinit var itemsRecyclerView: RecyclerView

    override fun getLayoutResId(): Int = R.layout.widget_pension_constructor

    override fun initView(view: View) {
        titleTextView = view.findViewById(R.id.title)
        itemsRecyclerView = view.findViewById(R.id.items_recycler_view)
    }

    override fun bind(data: CardModel) {
        // The card must be a ConstructorWidgetData; any other model throws ClassCastException
        // here.
        val widgetData = data as ConstructorWidgetData
        ViewTextUtils.setText(titleTextView, widgetData.title)
        val context = view.context
        // Bind can run again on the same view, and every added decoration applies its offsets on
        // top of the others, so the decoration is added only on the first bind.
        if (itemsRecyclerView.itemDecorationCount == 0) {
            itemsRecyclerView.addItemDecoration(ListItemDecoration(context))
        }
        // The adapter must be both a RecyclerView.Adapter and a ConstructorItemsAdapter, as the
        // two casts below require.
        val adapter = adapterFactory.create(widgetData.items, lifecycleOwner)
        val heightChangedListener: () -> Unit = {
            triggerHeightChangedIfNeeded()
        }
        (adapter as RecyclerView.Adapter<*>).registerAdapterDataObserver(
            ItemsChangedObserver(adapter, null, heightChangedListener)
        )

        (adapter as ConstructorItemsAdapter).eventListener = EventListener { triggerHeightChangedIfNeeded() }
        // The adapter is attached only after its observer and event listener are set up.
        itemsRecyclerView.adapter = adapter
    }
}
