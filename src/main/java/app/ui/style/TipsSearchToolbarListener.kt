package app.ui.style

import analytics.AnalyticsGateway
import converter.Converter
import errors.SnackbarErrorType
import io.reactivex.Observable
import models.AttachFileModel
import observable.ObservableValue
import ru.melrano.mobile.core.workflow2.models.data.ResourceEvent

/**
 * The upload-files widget's presenter, as its binder ([UploadFilesViewBinder]) and its file list
 * listener ([UploadItemsConsumer]) use it: the upload field's texts and icon, the attached files, the
 * screen's error state and snackbar error, and the widget's events for the workflow.
 */
interface TipsSearchToolbarListener {
    /** The upload field's title and subtitle; null or empty leaves the field's own. */
    val title: String?
    val subtitle: String?

    /** The upload field's icon; null shows none. */
    val icon: Icon?

    /** True while the screen shows its upload (S3) errors. */
    val screenState: ObservableValue<Boolean?>

    /** The attached files, one row each. */
    val files: ObservableValue<List<AttachFileModel>?>

    /** The error the screen shows in a snackbar; [hasPendingSnackbar] while it was not shown yet. */
    val snackbarError: ObservableValue<SnackbarErrorType?>
    var hasPendingSnackbar: Boolean

    /** True once the presenter is closed: it is bound again but not started. */
    val isClosed: Boolean

    /** The widget's events, handed back to the workflow. */
    val events: Observable<ResourceEvent>

    /** Turns an attached file into its row's model. */
    val attachFileModelConverter: Converter<AttachFileModel, Any?>

    val analytics: AnalyticsGateway

    fun start()

    /** The upload field was tapped. */
    fun onUploadFileButtonClick()

    /** The row of [file] was tapped. */
    fun onFileClick(file: Any?)

    /** The upload field's icon, and its tint where it has one and applies it. */
    class Icon(val iconRes: Int, val hasTint: Boolean, val applyTint: Boolean, val tintColor: Int)
}
