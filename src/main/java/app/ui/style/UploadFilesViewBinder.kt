/*
 * Connects an UploadFilesScreen to its presenter. bind fills the clickable text field, creates the
 * files adapter and its observer, and subscribes to screen state, the file list, snackbar errors
 * and presenter events, collecting every subscription in one bag. unbind clears that bag and
 * detaches the observer, so it must follow a bind on the same view.
 */
package app.ui.style

import adapters.FilesAdapter
import clicks.singleClick
import errors.SnackbarErrorType
import listeners.BooleanConsumer
import listeners.PresenterEventListener
import widget.Presenter
import widget.WidgetResult
import observable.DisposableBag
import observable.ValueChangeListener
import reactive.Observers

class UploadFilesViewBinder : WidgetResult<UploadFilesScreen, TipsSearchToolbarListener>() {

  val disposables = DisposableBag()

  public override fun bind(presenter: Presenter) {
    presenter as TipsSearchToolbarListener
    val view = requireView()
    val title = presenter.title
    // Title and subtitle are set only when non-null and non-empty; otherwise the field keeps its
    // current text.
    if (title != null && title.isNotEmpty()) {
      view.binding.clickableTextField.setTitleText(title)
    }
    val hint = presenter.subtitle
    if (hint != null && hint.isNotEmpty()) {
      view.binding.clickableTextField.setSubtitleText(hint)
    }
    val iconData = presenter.icon
    view.binding.clickableTextField.apply {
      // A null icon passes resource 0. A tint is applied only when hasTint and applyTint are both
      // true.
      setIcon(iconData?.iconRes ?: 0)
      if (iconData != null && iconData.hasTint && iconData.applyTint) {
        setIconTintImageColor(iconData.tintColor)
      }
    }
    view.binding.clickableTextField.singleClick {
      presenter.onUploadFileButtonClick()
    }
    val fileModelConverter = FileModelConsumer(presenter = presenter)

    // The adapter and observer are created fresh on each bind, before the file-list subscription
    // whose consumer submits to view.adapter.
    view.adapter = FilesAdapter(fileModelConverter::accept)
    view.adapterDataObserver = view.ItemRangeObserver()
    view.adapter.registerAdapterDataObserver(
      view.adapterDataObserver
    )
    view.binding.recyclerView.adapter = view.adapter

    val showS3Errors = BooleanConsumer(view = view, presenter = presenter)
    Observers.addTo(
      disposables,
      Observers.observe(presenter.screenState, showS3Errors)
    )

    val uploadItemsConsumer = UploadItemsConsumer(view = view, presenter = presenter)
    Observers.addTo(
      disposables,
      Observers.observe(presenter.files, uploadItemsConsumer)
    )

    val snackbarLiveData = presenter.snackbarError
    val snackbarErrorType = snackbarLiveData.value
    // A pending error is shown once and its flag is reset. Otherwise the stored value is set to
    // null, which the listener below ignores.
    if (presenter.hasPendingSnackbar && snackbarErrorType != null) {
      view.showSnackbar(snackbarErrorType)
      presenter.hasPendingSnackbar = false
    } else {
      snackbarLiveData.update(null)
    }
    val snackbarListener = ValueChangeListener<Any?> { _, newValue ->
      if (newValue != null) {
        view.showSnackbar(newValue as SnackbarErrorType)
      }
    }
    Observers.addTo(
      disposables,
      Observers.observe(snackbarLiveData, snackbarListener)
    )

    // start runs only while the presenter is not closed, and only after all observers are
    // attached.
    if (!presenter.isClosed) {
      presenter.start()
    }

    val router = PresenterEventListener(presenter, 1)
    val subscription = presenter.events.subscribe(router)
    Observers.addTo(disposables, subscription)
  }

  public override fun unbind(presenter: TipsSearchToolbarListener) {
    super.unbind(presenter = presenter)
    disposables.clear()
    val view = requireView()
    view.adapter.unregisterAdapterDataObserver(
      view.adapterDataObserver
    )
  }
}
