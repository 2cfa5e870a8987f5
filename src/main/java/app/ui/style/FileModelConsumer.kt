package app.ui.style

/** Hands the model of a tapped file row to the upload-files presenter. */
class FileModelConsumer(val presenter: TipsSearchToolbarListener) {

    fun accept(file: Any?) = presenter.onFileClick(file)
}
