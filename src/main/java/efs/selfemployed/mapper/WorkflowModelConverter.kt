/*
 * Holds two converters. The first wraps a receipt request's document id and launcher version into
 * WorkflowRequestData. The second maps a product DTO to the ProductItem model, turning absent
 * strings and package lists into empty ones and resolving the icon name through IconRegistry.
 */
package efs.selfemployed.mapper

import converter.Converter
import icons.IconRegistry
import java.util.Locale
import productdto.ProductItemDto
import productmodel.ProductItem
import ru.melrano.mobile.core.workflow2.engine.api.models.data.WorkflowDocumentData
import ru.melrano.mobile.core.workflow2.engine.api.models.data.WorkflowRequestData
import ru.melrano.mobile.feature.efs.selfemployed.impl.core.models.domain.workflow.CreateReceiptRequestData
import selectedproduct.SelectedProduct

class WorkflowModelConverter : Converter<CreateReceiptRequestData, WorkflowRequestData> {

    override fun convert(createReceiptRequestData: CreateReceiptRequestData): WorkflowRequestData {
        val document = WorkflowDocumentData(documentId = createReceiptRequestData.documentId)
        // The launcher version is the only client-info entry and is sent under the key
        // "featureVersion".
        val clientInfo = mapOf("featureVersion" to createReceiptRequestData.launcherVersion)
        return WorkflowRequestData(document, clientInfo)
    }
}

class WorkflowSelectedProductConverter(
    segmentConverter: SelectedProduct
) : Converter<ProductItemDto, ProductItem> {

    override fun convert(item: ProductItemDto): ProductItem {
        return ProductItem(
            id = item.id,
            title = item.title.orEmpty(),
            icon = with(item.icon.orEmpty()) {
                // Locale.ENGLISH keeps lowercasing the same on every device locale. For example,
                // "DS_Wallet" becomes "ds_wallet", then "wallet", which is the key looked up.
                IconRegistry.getIcons()[lowercase(Locale.ENGLISH).removePrefix("ds_")]
            },
            isActive = item.isActive ?: item.isEnable,
            deeplink = item.deeplink,
            segments = SelectedProduct.toSegments(item.segments),
            packageInclude = item.packageInclude.orEmpty(),
            packageExclude = item.packageExclude.orEmpty(),
        )
    }
}
