/*
 * Binds a troubles workflow item into a list row and touches only the views whose change flag is
 * set in the payload. defaultPayload sets all four flags, so binding with it refreshes the title,
 * icon, status and divider.
 */
package app.loan.troubles

import adapters.PayloadViewHolder
import android.view.View
import bindings.viewBinding
import clicks.WorkflowClickHandler
import payloads.WorkflowItemPayload
import ru.melrano.mobile.feature.efs.telralia.impl.databinding.LnrLoansTroublesWorkflowItemBinding
import app.ui.style.StatusStyle
import viewutils.hide
import viewutils.show
import workflow.WorkflowItem

class TroublesWorkflowViewHolder(
    itemView: View,
    val onClick: WorkflowClickHandler,
) : PayloadViewHolder<WorkflowItem, WorkflowItemPayload>(itemView) {

    private val binding: LnrLoansTroublesWorkflowItemBinding by viewBinding(LnrLoansTroublesWorkflowItemBinding::class.java)

    override fun bind(
        viewModel: WorkflowItem,
        payload: WorkflowItemPayload
    ) {
        with(binding) {
            if (payload.isTitleChanged) {
                textField.setTitleText(viewModel.title)
            }
            if (payload.isIconChanged) {
                textField.setIcon(viewModel.icon.image)
                // Tint is applied only when both flags hold; otherwise no tint call is made, so a
                // tint set by an earlier bind stays in place.
                if (viewModel.icon.hasTint && viewModel.icon.isTintEnabled) {
                    textField.setIconTintImageColor(viewModel.icon.tintColor)
                }
            }
            if (payload.isStatusChanged) {
                // A Warning status swaps the icon for the progress bar; INVISIBLE rather than GONE
                // keeps the icon's space so the row does not shift.
                if (viewModel.status is StatusStyle.Warning) {
                    textField.setIconVisibility(View.INVISIBLE)
                    progressBar.show()
                } else {
                    progressBar.hide()
                    textField.setIconVisibility(View.VISIBLE)
                }
                textField.setSubtitleText(viewModel.status.text)
                textField.setSubtitleTextColor(viewModel.status.textColor)
            }
            if (payload.isDividerChanged) {
                textField.setDividerVisibility(if (viewModel.hasDivider) View.VISIBLE else View.GONE)
            }
            // Set on every bind, whatever the payload, so the listener always carries the current
            // viewModel.
            textField.setOnClickListener(ItemClickListener(this@TroublesWorkflowViewHolder, viewModel))
        }
    }

    override val defaultPayload: WorkflowItemPayload = WorkflowItemPayload(true, true, true, true)
}
