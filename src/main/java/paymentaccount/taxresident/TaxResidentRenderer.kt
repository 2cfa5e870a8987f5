/*
 * Pushes a TaxResidentPresenter's title, value and chevron flag into the views of
 * TaxResidentView's binding and attaches a click listener built from the presenter.
 */
package paymentaccount.taxresident

import android.view.View
import listeners.PresenterClickListener as TipsSearchToolbarListener
import widget.WidgetResult

public class TaxResidentRenderer : WidgetResult<TaxResidentView, TaxResidentPresenter>() {

    public override fun render(presenter: TaxResidentPresenter) {
        val view = view

        val review = presenter.title

        // binding is lateinit, so createView must have run before render or this first access
        // throws.
        view.binding.titleText.text = review
        view.binding.titleText.contentDescription = review

        val documentType = presenter.value

        view.binding.valueText.apply {
            text = documentType
            contentDescription = documentType
        }

        val chevronVisible = presenter.chevronVisible

        view.binding.iconImage.visibility = if (chevronVisible) {
            View.VISIBLE
        } else {
            // GONE, unlike INVISIBLE, also frees the icon's layout space.
            View.GONE
        }

        // Setting the listener replaces the one from any earlier render.
        view.binding.root.setOnClickListener(TipsSearchToolbarListener(presenter, 7))

    }

}
