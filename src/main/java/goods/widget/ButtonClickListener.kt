/*
 * Click listener whose kind picks its effect: kind 0 marks a tapped goods item on a GoodsPresenter
 * and sends the bound document as an edit event, and any other kind passes a ButtonParams action
 * to a CarLoanListDialogBottomSheetFragment's view model. Owner and value are cast on each click,
 * so they must match the kind.
 */
package goods.widget

import android.view.View
import presenters.BasePresenter
import ru.melrano.mobile.feature.efs.carloan.impl.models.presentation.common.CarLoanListDialogParams
import ru.melrano.mobile.feature.efs.carloan.impl.presentation.ui.common.CarLoanListDialogBottomSheetFragment

class ButtonClickListener(

    private val kind: Int,

    private val owner: Any,

    private val value: Any
) : View.OnClickListener {

    override fun onClick(
        view: View
    ) {

        when (kind) {

            0 -> {

                val presenter =
                    owner as GoodsPresenter

                val itemId =
                    value as String

                // Without a bound document the tap does nothing.
                presenter.document?.let {

                    presenter.putValue(

                        "modifiedItemId",

                        itemId
                    )

                    // Subscribers of subscribeToEvents get the document before sendEvent runs.
                    presenter.stateSubject.set(it)

                    presenter.sendEvent(
                        it,
                        BasePresenter.BackAction.EDIT
                    )
                }
            }

            else -> {

                (owner as CarLoanListDialogBottomSheetFragment)
                    .viewModel
                    .onButtonClick(

                        (value as CarLoanListDialogParams.ButtonParams)
                            .action
                    )
            }
        }
    }
}
