/*
 * Handles a new file list. It converts each model for the adapter, marking every item except the
 * last to show a divider. Then it reports the distinct sources of external documents to analytics.
 */
package app.ui.style

import models.AttachFileModel
import observable.ValueChangeListener

class UploadItemsConsumer(
  val view: UploadFilesScreen,
  val presenter: TipsSearchToolbarListener,
) : ValueChangeListener<Any?> {

  override fun accept(oldValue: Any?, newValue: Any?) {
    // A null list returns before the adapter is touched.
    val list = newValue as List<*>? ?: return

    val mappedList = list.mapIndexed { index, model ->
      val attachFileModel = model as AttachFileModel
      // This flag is set on the original model before conversion.
      attachFileModel.showDivider = index != list.lastIndex
      val attachFileModelConverter = presenter.attachFileModelConverter
      attachFileModelConverter.convert(attachFileModel)
    }
    val adapter = view.adapter
    adapter.submitList(mappedList)
    val residenceFiles = list.filter { (it as AttachFileModel).documentType == DocumentKind.EXTERNAL.code }

    val residenceFilesAccounts = residenceFiles.mapNotNull { (it as AttachFileModel).source }.toSet()
    // Parameters are sent only when some external file has a source. For sources A, A, B the value
    // is "A, B".
    if (residenceFilesAccounts.joinToString().isNotEmpty()) {
      presenter.analytics.sendParams(mapOf("DocumentsSource" to residenceFilesAccounts.joinToString()))
    }
  }
}
