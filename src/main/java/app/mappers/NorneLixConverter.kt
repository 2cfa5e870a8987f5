/*
 * Builds a ReceiptMultiModel from a multi-response by passing each list to its own converter and
 * copying the format fields across unchanged. A list that is null in the response stays null in
 * the model and does not become empty. Item and suggest results are returned as Any and then cast,
 * so suggestConverter must come from the no-argument CellConverter constructor.
 */
package app.mappers

import converter.Converter
import receiptdto.ReceiptMultiResponse
import receiptitems.ReceiptItemConverter
import receiptmodel.ReceiptItem
import receiptmodel.ReceiptMultiModel
import receiptmodel.Suggest
import replacement.ReplacementConverter
import ru.melrano.mobile.feature.efs.selfemployed.impl.nornelix.models.domain.nornelix.EfsSelfEmployedNorneLixReplacement

class NorneLixConverter(
    val itemConverter: ReceiptItemConverter,
    val validatorConverter: ValidatorConverter,
    val replacementConverter: ReplacementConverter,
    val suggestConverter: CellConverter,
) : Converter<ReceiptMultiResponse, ReceiptMultiModel> {

    /**
     * Validators go through ValidatorConverter, which in turn passes their properties to a
     * ResponseConverter.
     */
    override fun convert(from: ReceiptMultiResponse): ReceiptMultiModel {
        return ReceiptMultiModel(
            items = from.items?.map { value -> itemConverter.convert(value) as ReceiptItem },
            validators = from.validators?.map { value -> validatorConverter.convert(value) },
            replacements = from.replacements?.map { value ->
                replacementConverter.convert(value)
            },
            suggests = from.suggests?.map { value -> suggestConverter.convert(value) as Suggest },
            format = from.format,
            displayFormat = from.displayFormat,
        )
    }
}
