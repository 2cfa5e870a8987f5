/*
 * Adapter delegate that claims button-hint items and creates their view holders, sharing one icon
 * resolver across all the holders it builds.
 */
package ui.buttonhint

import actions.ActionListener
import adapter.AdapterDelegate
import adapter.BaseViewHolder
import adapter.ViewType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import fields.FieldModel
import resolver.ErrorCodeResolver

public class ButtonHintViewHolderFactory : AdapterDelegate<FieldModel.Item.ButtonHint> {
    val iconResolver: ErrorCodeResolver

    public override val itemType: ViewType
        get() = ViewType.BUTTON_HINT

    public override fun supportsEntity(entity: FieldModel): Boolean {
        return entity is FieldModel.Item.ButtonHint
    }

    public override fun createViewHolder(parent: ViewGroup, actionListener: ActionListener): BaseViewHolder<FieldModel.Item.ButtonHint> {
        // Inflating with attachToRoot false leaves attaching the view to the list, while parent
        // still supplies the layout parameters.
        var view: View = LayoutInflater.from(parent.context).inflate(R.layout.item_field_button_hint, parent, false)
        // The action listener comes with each call, while the resolver comes from the factory.
        return ButtonHintViewHolder(actionListener, this.iconResolver, view)
    }

    public constructor(iconResolver: ErrorCodeResolver) {
        this.iconResolver = iconResolver
    }
}
