/*
 * Shows a hint card with a title, an optional close button and an optional click action. Ids of
 * closed hints are kept in a named key-value storage. On a later bind, a closable hint whose id is
 * already stored is hidden at once instead of being shown.
 */
package pension.widget

import android.view.View
import android.widget.TextView
import keyvalue.KeyValueStorage
import locator.ServiceLocator
import storageapi.StorageApi
import viewutils.ViewVisibility
import app.structure.CardModel
import widgetdata.ConstructorWidgetData
import app.widget.base.WidgetBase

class PensionHintWidget : WidgetBase<CardModel>() {

    private val hintButton: KeyValueStorage = ServiceLocator.obtain<StorageApi>(StorageApi::class.java)
        .storageFactory()
        .builder()
        .name("PensionsConstructorWidgetHintButton")
        .build()

    private lateinit var titleTextView: TextView
    private lateinit var closeButton: View

    override fun getLayoutResId(): Int = R.layout.widget_pension_hint

    override fun initView(view: View) {
        titleTextView = view.findViewById(R.id.title)
        closeButton = view.findViewById(R.id.close_button)
    }

    override fun bind(data: CardModel) {
        // The card must be a ConstructorWidgetData.Hint, or the cast throws.
        val model = data as ConstructorWidgetData.Hint
        titleTextView.setText(model.title)
        if (model.closable) {
            ViewVisibility.show(closeButton)
            val buttonId = model.id

            // A hint with a null id can be closed, but nothing is stored, so it shows again on the
            // next bind.
            if (buttonId == null || !hintButton.contains(buttonId)) {
                closeButton.setOnClickListener { hideView(buttonId) }
            } else {
                hideView()
            }
        } else {
            ViewVisibility.hide(closeButton)
        }
        view.setOnClickListener { model.action?.onEvent(view.context) }
        // This runs after setOnClickListener because setting a listener makes the view clickable;
        // a hint without an action is turned back to non-clickable.
        view.isClickable = model.action != null
    }

    /** Hides the hint the user closed and keeps its [id], so that it stays hidden on the next bind. */
    private fun hideView(id: String?) {
        if (id != null) hintButton.put(id)
        hideView()
    }
}
