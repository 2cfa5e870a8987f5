package listeners

import app.ui.style.TipsSearchToolbarListener
import app.ui.style.UploadFilesScreen
import observable.ValueChangeListener

/** Shows the upload-files presenter's error on its view when the screen's error flag turns true. */
class BooleanConsumer(
    val view: UploadFilesScreen,
    val presenter: TipsSearchToolbarListener,
) : ValueChangeListener<Boolean?> {

    override fun onChanged(oldValue: Boolean?, newValue: Boolean?) {
        if (newValue != true) return
        presenter.snackbarError.value?.let { view.showSnackbar(it) }
    }
}
