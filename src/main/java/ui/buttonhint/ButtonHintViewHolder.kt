/*
 * Binds a button-hint field item to a read-only hint view, setting its title, an icon resolved
 * from the item's icon name, and a click handler.
 */
package ui.buttonhint

import actions.ActionListener
import adapter.BaseViewHolder
import android.view.View
import adapter.ClickDispatcher
import fields.FieldModel
import resolver.ErrorCodeResolver
import ru.sber.nova.components.readonly.DesignButtonHintField

class ButtonHintViewHolder : BaseViewHolder<FieldModel.Item.ButtonHint> {
    val actionListener: ActionListener
    val iconResolver: ErrorCodeResolver

    public override fun bind(item: FieldModel.Item.ButtonHint) {
        var data: FieldModel.Item.ButtonHint = item
        var hint: DesignButtonHintField = this.hintField
        var container: View = hint.findViewById(R.id.hintContainer)
        // the inner container is hidden from accessibility services
        container.setImportantForAccessibility(2)
        var iconName: String = data.icon
        var resolved: Int? = this.iconResolver.resolve(iconName)
        // When the resolver returns null for the icon name, a fixed fallback drawable id is used
        // instead.
        var iconRes: Int = resolved ?: 2131234052
        var title = data.title
        hint.setTitleText(title)
        hint.setIcon(iconRes)
        // A new dispatcher is built on every bind with the current item, so a recycled holder does
        // not click through with a stale item.
        hint.setOnClickListener(ClickDispatcher(1, data, this))
    }

    val hintField: DesignButtonHintField

    public constructor(actionListener: ActionListener, iconResolver: ErrorCodeResolver, itemView: View) : super(itemView) {
        this.actionListener = actionListener
        this.iconResolver = iconResolver
        // The hint view is looked up once here and reused by each bind call.
        this.hintField = itemView.findViewById<View>(R.id.readonlyButtonHint) as DesignButtonHintField
    }
}
