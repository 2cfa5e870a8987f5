/*
 * Binds a select-list view model to a design-system value-select field and opens a list dialog
 * when the field is tapped. bind stores the model, draws the field once, redraws it on each
 * valueState emission and passes errorState to a ViewConsumer; unbind clears those subscriptions
 * and drops the model. prepareDialog copies the model's items, selection and flags into fragment
 * arguments, then shows the dialog.
 */
package app.efs.selectlist

import bundles.BundleFactory
import consumer.ViewConsumer
import kotlin.random.Random
import ru.sber.nova.core.utils.CharSequenceProvider
import ru.melrano.mobile.feature.efs.salary.widget.impl.workflow2.widget.select.list.SelectListWidgetDialogFragment
import observable.DisposableBag
import widgetcore.WidgetPresenter

/**
 * Презентер для отображения кастомного виджета в дизайн-системе,
 * который позволяет выбирать значение в виде списка в окне.
 */
class RegionPresenter :
    WidgetPresenter<RegionViewHolder, SelectListWidgetViewModel>() {

    /**
     * Set in bind and cleared in unbind; prepareDialog returns early while it is null, so a click
     * after unbind does nothing.
     */
    private var presenter: SelectListWidgetViewModel? = null
    private val disposables = DisposableBag()

    override fun bind(presenter: SelectListWidgetViewModel) {
        this.presenter = presenter

        val viewHolder = holder
        updateView(presenter)

        // The emitted value is ignored and the whole model is read again, so any field change
        // shows up; unbind stops this through disposables.
        disposables.add(presenter.valueState.subscribe { updateView(presenter) })
        disposables.add(presenter.errorState.observe(ViewConsumer(viewHolder, 1)))

        val onClick: () -> Unit = ::prepareDialog
        viewHolder._view.setOnClickListener { onClick() }
    }

    override fun unbind(presenter: SelectListWidgetViewModel) {
        disposables.clear()
        this.presenter = null
    }

    private fun updateView(presenter: SelectListWidgetViewModel) {
        val viewHolder = holder
        viewHolder._view.setDisabled(presenter.disabled)
        viewHolder._view.setFilled(presenter.hasValue)
        // A selected item's title wins over the model title; with nothing selected, the field
        // shows the model title.
        val title = presenter.selectedItem?.title ?: presenter.title
        viewHolder._view.setTitleText(if (title != null) CharSequenceProvider(title) else null)

        // The subtitle is only touched when a description exists, so a null description leaves the
        // earlier subtitle state as it was.
        presenter.description?.let { description ->
            viewHolder._view.setSubtitleText(CharSequenceProvider(description))
            viewHolder._view.setSubtitleVisible(true)
        }

        // Once a value is chosen, the item title fills the title text and the model title moves
        // into the label.
        if (presenter.hasValue) {
            val label = presenter.title
            viewHolder._view.setLabelText(if (label != null) CharSequenceProvider(label) else null)
        }
    }

    private fun prepareDialog() {
        val presenter = presenter ?: return

        val selectFragment = SelectListWidgetDialogFragment()

        val bundle = BundleFactory.create("title", presenter.title)
        bundle.putParcelableArrayList("itemsList", ArrayList(presenter.allItems))
        bundle.putParcelable("itemSelected", presenter.selectedItem)
        bundle.putString("injectorKey", presenter.injectorKey)
        bundle.putString("searchClickEventForAnalytic", presenter.searchAnalyticsEvent)
        bundle.putString("snackbarMessage", presenter.snackbarMessage)
        bundle.putBoolean("hasGroups", presenter.hasGroups)
        bundle.putBoolean("hasSearch", presenter.hasSearch)
        bundle.putString("switchType", presenter.switchType)
        selectFragment.arguments = bundle

        // The suffix is 0 to 99; the same tag is passed to showDialog and to the listener, so the
        // listener is tied to this dialog.
        val tag = "EfsSelfEmployedRegionBottomSheetDialogFragment" + Random.nextInt(100)
        // Слушатель выбора добавляется только если диалог был показан
        if (presenter.dialogHostChannel().showDialog(selectFragment, tag, tag)) {
            presenter.dialogHostChannel().addListener(SelectedItemListener(tag, presenter))
        }
    }
}
