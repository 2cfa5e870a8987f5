/*
 * Creates account-field holders for the adapter. It claims only AccountField models under the
 * AccountField view type. Every holder it builds shares the one formatter and gets the action
 * listener passed with each call.
 */
package ui.accountfield

import actions.ActionListener
import model.FieldModel
import adapter.AdapterDelegate
import adapter.BaseViewHolder
import adapter.ViewType
import formatters.AccountNumberFormatter

import android.view.LayoutInflater
import android.view.ViewGroup

internal class AccountFieldViewHolderFactory(
    private val accountNumberFormatter: AccountNumberFormatter
) : AdapterDelegate<FieldModel.AccountField> {

    override val viewType: ViewType = ViewType.AccountField

    override fun supports(entity: FieldModel): Boolean = entity is FieldModel.AccountField

    override fun createViewHolder(
        parent: ViewGroup,
        actionListener: ActionListener
    ): BaseViewHolder<FieldModel.AccountField> {
        val inflater = LayoutInflater.from(parent.context)
        // Inflates with the parent for layout parameters without attaching the view, and leaves
        // attaching to the adapter.
        val inflate = inflater.inflate(R.layout.design_account_field_holder, parent, false)
        return AccountFieldViewHolder(
            actionListener = actionListener,
            itemView = inflate,
            accountNumberFormatter = accountNumberFormatter
        )
    }

}
