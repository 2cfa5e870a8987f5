/*
 * Loads bank products and product types for a statements workflow, then normalizes them.
 * initFromWidget must run first, because it builds the converter and reads the title and
 * description. convertProducts then fills products and productTypes through the converter, runs
 * validateAndNormalize and records success in isConverted. Card type ids live in a companion list
 * that all instances share.
 */
package app.statements.workflow

import app.statements.converter.BankProductMapper
import app.statements.converter.StatementsProductsConverter
import widget.Presenter
import app.workflow.reference.ReferenceRegistry
import app.workflow.resolver.ResolverFactory
import ru.melrano.mobile.core.workflow2.models.data.WorkflowField
import ru.melrano.mobile.core.workflow2.models.data.WorkflowWidgetData
import ru.melrano.mobile.feature.efs.statements.workflow.v2.data.exception.ConsistencyException
import ru.melrano.mobile.feature.efs.statements.workflow.v2.data.exception.ConverterException
import ru.melrano.mobile.feature.efs.statements.workflow.v2.models.presentation.StatementsEfsBankProduct
import ru.melrano.mobile.feature.efs.statements.workflow.v2.models.presentation.StatementsEfsBankProductType

abstract class StatementsEfsWorkflowBase : Presenter() {
    var converter: StatementsProductsConverter? = null
    var isConverted: Boolean = false
    val productTypes: MutableList<StatementsEfsBankProductType> = mutableListOf()
    val products: MutableList<StatementsEfsBankProduct> = mutableListOf()

    var title: String = ""
    var description: String = ""

    /**
     * Each construction adds ids 1 and 2 to the shared cardTypeIds, and normalization reads that
     * list.
     */
    init {
        cardTypeIds.add(1)
        cardTypeIds.add(2)
    }

    override fun initFromWidget(iWorkflowWidgetData: WorkflowWidgetData, orderId: String) {
        super.initFromWidget(iWorkflowWidgetData, orderId)
        converter = StatementsProductsConverter(BankProductMapper(
            ResolverFactory.getInstance().iconResolver()
            )
        )

        // With no fields, title and description keep their current values, which are empty on a
        // fresh instance; null texts become empty strings.
        val fields = iWorkflowWidgetData.widget.fields
        if (fields.isNotEmpty()) {
            val field = fields[0] as WorkflowField
            this.title = field.title ?: ""
            this.description = field.description ?: ""
        }
    }

    open fun convertProducts(registry: ReferenceRegistry) {
        // Reset first so a failed run reports false; either caught exception leaves it false and
        // is not rethrown.
        isConverted = false

        try {
            this.converter!!.convert(registry, this.products, this.productTypes)

            this.validateAndNormalize()

            isConverted = true
        } catch (ex: ConverterException) {
            ex.message
        } catch (ex: ConsistencyException) {
            ex.message
        }
    }

    @Throws(ConsistencyException::class)
    fun validateAndNormalize() {
        // Titles are compared with equals, nulls included, so titles A, B, A throw on the third
        // entry. This check runs before any list is changed.
        val distinctTypes = mutableListOf<String?>()

        for (productType in this.productTypes) {
            if (distinctTypes.contains(productType.title)) {
                throw ConsistencyException("Список типов продуктов содержит совпадающие названия")
            }

            distinctTypes.add(productType.title)
        }

        val normalizedProductTypes: MutableList<StatementsEfsBankProductType> =
            ArrayList<StatementsEfsBankProductType>(productTypes.size)

        for (productType in this.productTypes) {
            var normalizedType: StatementsEfsBankProductType = productType

            // Types whose id is in cardTypeIds are replaced by a new type built from 5, 0, true
            // and "CARD", keeping the original title.
            if (cardTypeIds.contains(productType.id)) {
                normalizedType = StatementsEfsBankProductType(5, 0, true, "CARD", productType.title)
            }

            normalizedProductTypes.add(normalizedType)
        }

        productTypes.clear()
        productTypes.addAll(normalizedProductTypes)

        // Products get the same replacement, each with its own new instance rather than the one in
        // productTypes.
        for (product in this.products) {
            val productType: StatementsEfsBankProductType = product.type
            var normalizedType: StatementsEfsBankProductType = productType

            if (cardTypeIds.contains(productType.id)) {
                normalizedType = StatementsEfsBankProductType(5, 0, true, "CARD", productType.title)
            }

            product.type = (normalizedType)
        }

        // Reversing before the stable sortWith keeps types the comparator ranks equal in reverse
        // converted order: X then Y becomes Y then X.
        productTypes.reverse()
        productTypes.sortWith(BankProductTypeComparator())
    }

    companion object {
        @JvmField
        val cardTypeIds: ArrayList<Int> = ArrayList(2)
    }
}
