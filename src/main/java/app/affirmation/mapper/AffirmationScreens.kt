/*
 * Turns a server operation response into an OperationResult for the affirmation screens, and hosts
 * the composables that show its status sheet. mapOperation picks a Base64 description, decodes and
 * parses it into ConfirmationContent, then builds widgets through the recursive mapWidgets and
 * builds document models. A missing description or a caught parse failure yields null.
 * easeInOutCubic and queryDispatcher share no state with the mapping code.
 */
package app.affirmation.mapper

import affirmation.AffirmationViewModel
import android.util.Base64
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.room.RoomDatabase
import confirmation.ClientsListResponse
import confirmation.ConfirmationContent
import confirmation.DividerItem
import confirmation.ListItem
import confirmation.OperationFieldItem
import confirmation.SelectedProduct
import confirmation.WidgetItem
import operations.AffirmationData
import operations.OperationResponse
import parser.ParserFactory
import result.OperationResult
import ru.melrano.mobile.affirmation.pat.models.data.AffirmationPhoneAsATokenDocuments
import ru.melrano.mobile.affirmation.pat.models.domain.AffirmationPhoneAsTokenMetaDocuments
import ru.melrano.mobile.affirmation.pat.models.domain.AffirmationPhoneAsTokenWidgetDividerModel
import ru.melrano.mobile.affirmation.pat.models.domain.AffirmationPhoneAsTokenWidgetFieldModel
import ru.melrano.mobile.affirmation.pat.models.domain.AffirmationPhoneAsTokenWidgetInfoModel
import ru.melrano.mobile.affirmation.pat.models.domain.AffirmationPhoneAsTokenWidgetListModel
import ru.melrano.mobile.affirmation.pat.models.domain.AffirmationPhoneAsTokenWidgetOperationFieldModel
import ru.melrano.mobile.common.affirmationanddocorder.models.domain.pat.PaTDocumentModel
import ru.melrano.mobile.core.parser.ParserException
import ui.status.StatusScreen
import java.io.IOException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.asCoroutineDispatcher

object AffirmationScreens {
    @Composable
    fun affirmationScreen(
        viewModel: AffirmationViewModel
    ) {
        val context = LocalContext.current
        // remember, keyed on viewModel and context, keeps the same lambda across recompositions,
        // so actionSheet sees a stable onSubmit. A new view model or context builds a new lambda.
        val submit: () -> Unit = remember(viewModel, context) { { viewModel.onSubmit(context) } }
        actionSheet(onSubmit = submit)
    }

    @Composable
    fun actionSheet(onSubmit: () -> Unit) {
        // Arguments are positional, so their order must match StatusScreen's parameters.
        StatusScreen(
            stringResource(2132029733),
            stringResource(2132023053),
            2131233529,
            onSubmit
        )
    }

    fun mapOperation(
        response: OperationResponse
    ): OperationResult? {
        // Without a description in either place, nothing is decoded and the result is null.
        return if ((response.operation != null && response.operation.description != null && response.operation.description.value != null)
            || (response.operationInfo != null && response.operationInfo.description != null)) {
            // When operationInfo carries a description, it wins over the one from operation.
            val description = if (response.operationInfo != null && response.operationInfo.description != null) response.operationInfo.description else response.operation.description.value
            // Malformed Base64 makes Base64.decode throw IllegalArgumentException, which is not
            // caught here and so reaches the caller.
            val data = Base64.decode(description, Base64.DEFAULT)
            val dataString = String(data)

            val reader = ParserFactory()
            var confContent: ConfirmationContent? = null
            try {
                // An IOException or ParserException leaves confContent null, which makes the whole
                // result null; other exceptions propagate.
                confContent = reader.create().parse(ConfirmationContent::class.java, dataString) as ConfirmationContent?
            } catch (e: IOException) {
                e.message
                e.fillInStackTrace()
            } catch (e: ParserException) {
                e.message
                e.fillInStackTrace()
            }

            // affirmationData comes only from operationInfo, so a response with only an operation
            // description gets null here.
            val operationInfo: AffirmationData? = if (response.operationInfo != null) {
                AffirmationData(
                    response.operationInfo.header,
                    response.operationInfo.type,
                    response.operationInfo.description,
                    response.operationInfo.descriptionHash,
                    response.operationInfo.timestamp
                )
            } else {
                null
            }

            if (confContent != null) {
                // widgetsJson receives the Base64 text as it was before decoding. Missing document
                // fields become empty strings, reportName is kept only when checkRequest is set,
                // and a null documents list becomes an empty list.
                OperationResult(
                    title = confContent.confirmationTitle,
                    operation = confContent.operation,
                    amount = confContent.amount,
                    source = confContent.source,
                    widgets = mapWidgets(confContent.data),
                    documents = AffirmationPhoneAsTokenMetaDocuments(
                        confirmCallback = confContent.confirmCallback,
                        processId = confContent.processId,
                        documents = confContent.documents?.map { item: AffirmationPhoneAsATokenDocuments ->
                            PaTDocumentModel(
                                documentId = item.documentId ?: "",
                                documentName = item.documentName ?: "",
                                outputType = item.outputType ?: "",
                                sourceType = item.sourceType ?: "",
                                staticLink = item.staticLink ?: "",
                                reportName = if (item.checkRequest != null) item.reportName else "",
                                documentContent = item.documentContent ?: ""
                            )
                        } ?: emptyList()
                    ),
                    widgetsJson = description,
                    affirmationData = operationInfo
                )
            } else null
        } else null
    }

    /**
     * Keeps list order and adds one model per recognised item type, dropping other items, so the
     * output can be shorter than the input. For example, [DividerItem, unknown item, ListItem
     * holding one SelectedProduct] gives two entries: a divider model and a list model whose items
     * hold one field model.
     */
    fun mapWidgets(list: List<WidgetItem>): ArrayList<Any> {
        val models = ArrayList<Any>()
        for (i in list.indices) {
            val item = list[i]
            val model: Any? = if (item is DividerItem) {
                AffirmationPhoneAsTokenWidgetDividerModel.a
            } else if (item is SelectedProduct) {
                AffirmationPhoneAsTokenWidgetFieldModel(
                    title = item.getTitle(),
                    value = item.getValue()
                )
            } else if (item is ClientsListResponse) {
                AffirmationPhoneAsTokenWidgetInfoModel(
                    title = item.getTitle(),
                    description = item.getDescription()
                )
            } else if (item is ListItem) {
                AffirmationPhoneAsTokenWidgetListModel(
                    title = item.closedTitle,
                    header = item.openedTitle,
                    items = mapWidgets(item.data)
                )
            } else if (item is OperationFieldItem) {
                AffirmationPhoneAsTokenWidgetOperationFieldModel(
                    title = item.getTitle(),
                    value = item.getValue()
                )
            } else {
                null
            }

            if (model != null) {
                models.add(model)
            }
        }
        return models
    }

    // Cubic ease-in-out from 0 to change over the given duration.
    fun easeInOutCubic(time: Float, change: Float, duration: Float): Float {
        // With change 10 and duration 2, time 0.5 gives 5 * 0.125 = 0.625, time 1 gives 5 and time
        // 2 gives 10. Time is not clamped, so time 3 returns 15. A duration of 0 makes progress
        // infinite or NaN.
        val progress = time / (duration / 2.0f)
        val halfChange = change / 2.0f
        return if (progress < 1.0f) {
            halfChange * progress * progress * progress + 0.0f
        } else {
            val shifted = progress - 2.0f
            (shifted * shifted * shifted + 2.0f) * halfChange + 0.0f
        }
    }

    /**
     * Caches one dispatcher per database in backingFieldMap under QueryDispatcher. The first call
     * wraps queryExecutor, and later calls return the stored object. The cast throws if that key
     * holds anything else.
     */
    fun queryDispatcher(database: RoomDatabase): CoroutineDispatcher {
        val backingFieldMap = database.backingFieldMap
        var queryDispatcher: Any? = backingFieldMap["QueryDispatcher"]
        if (queryDispatcher == null) {
            queryDispatcher = database.queryExecutor.asCoroutineDispatcher()
            backingFieldMap["QueryDispatcher"] = queryDispatcher
        }
        return queryDispatcher as CoroutineDispatcher
    }
}
