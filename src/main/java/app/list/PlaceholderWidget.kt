/*
 * Shows a placeholder item inside a list widget. The item comes from a provider found by key in an
 * optional registry. When no enabled provider exists, the widget removes itself. Otherwise it
 * creates, initializes and inflates the item, then attaches the item's lifecycle observer. The
 * layout must already be inflated through `initView` before `bind` runs, because binding uses
 * `placeholderParent`.
 */
package app.list

import app.callback.RemoveSelfCallback
import app.listener.PlaceholderListener
import app.placeholder.PlaceholderItem
import app.placeholder.PlaceholderProvider
import app.placeholder.PlaceholderRegistry
import app.structure.CardModel
import app.structure.PlaceholderData
import app.widget.base.WidgetBase
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.DefaultLifecycleObserver

class PlaceholderWidget(
    val placeholderRegistry: PlaceholderRegistry?
) : WidgetBase<CardModel>(), DefaultLifecycleObserver {

    /**
     * Set only in `initView`; reading it before that throws UninitializedPropertyAccessException.
     */
    lateinit var placeholderParent: ViewGroup

    /**
     * Keeps the last bound item, so its lifecycle observer can be detached when a new item is
     * bound.
     */
    private var boundItem: PlaceholderItem? = null


    override fun bind(widgetData: CardModel) {

        val placeholderData = widgetData as PlaceholderData

        val providedKey: String = placeholderData.providerKey
        // A null registry gives a null provider, which leads to `remove()`.
        val placeholderProvider: PlaceholderProvider? = placeholderRegistry?.findProvider(providedKey)

        // Плейсхолдер должен быть найден в реестре и включен.
        if (placeholderProvider != null && placeholderProvider.isEnabled()) {
            val bannerItem: PlaceholderItem = placeholderProvider.createItem(placeholderData.itemKey)

            // --- ВЫЗОВ init и view ---

            // А. Инициализируем сам элемент плейсхолдера
            bannerItem.init(
                lifecycleOwner = lifecycleOwner,
                removeSelfCallback = RemoveSelfCallback(this, 10)
            )

            // B. Создаем его представление (View)
            bannerItem.view(placeholderParent)

            // С. Подписываем элемент плейсхолдера на его Lifecycle
            check(bannerItem.isInitialized) { "PlaceholderItem не проинициализирован" }
            // Removing the previous observer first means repeated binds leave at most one item
            // observer registered by this widget.
            boundItem?.let { it.requireLifecycleOwner().lifecycle.removeObserver(it.lifecycleObserver) }
            bannerItem.requireLifecycleOwner().lifecycle.addObserver(bannerItem.lifecycleObserver)
            boundItem = bannerItem


            // The listener is set after the item has been inflated and observed.
            bannerItem.onUpdate = PlaceholderListener(this, 18)


        } else {

            // Если плейсхолдер не найден или он выключен, удаляем виджет.
            remove()

        }
    }


    override fun getLayoutResId(): Int {
        return R.layout.widget_placeholder
    }

    override fun initView(view: View) {

        placeholderParent = view.findViewById(R.id.placeholder_parent)

    }


    override fun onStart() {

    }

    /**
     * Both lifecycle hooks are left empty, so the bound item's observer is not detached here.
     */
    override fun onDetach() {}
}
