/*
 * Validates a resource widget against the product ids in its references. On binding it sets the
 * validator's error message, subscribes to reference updates and validates once. Each update
 * replaces the validator's productIds with the "resourceList" ids that contain an underscore, then
 * validates again.
 */
package app.resource.validation

import lookup.LookUpWidgetContract
import propertyutils.PropertyAdapter
import resourcevalidator.ResourceValidatorFactory
import resourcewidget.ResourceWidget
import ru.melrano.mobile.core.workflow2.models.data.ReferenceGroup
import binder.WidgetBinder

class ResourceValidationStrategy(
    private val validatorFactory: ResourceValidatorFactory
) : WidgetBinder<ResourceWidget, LookUpWidgetContract>(
    ResourceWidget::class.java,
    LookUpWidgetContract::class.java
) {

    private var validationSubscription: ResourceWidget.ValidationSubscription? = null

    override fun bindWidgets(
        lookingWidget: ResourceWidget,
        lookUpWidget: LookUpWidgetContract
    ) {
        // A missing "errorMessage" property leaves the validator with an empty message.
        val errorMessage = PropertyAdapter.findStrValue(KEY_ERROR_MESSAGE, properties) ?: ""

        validatorFactory.validator.message = errorMessage
        // Assigned before the first validate call, because handleResourceReferences also
        // revalidates through this field.
        validationSubscription = lookingWidget.subscribeOnReferences { resourceReference ->
            handleResourceReferences(resourceReference)
        }

        validationSubscription?.validate(true)
    }

    fun handleResourceReferences(references: Map<String, ReferenceGroup>) {
        // Null values are dropped. Without a "resourceList" group, productIds stays as it was and
        // no revalidation runs.
        val resourceIds = references[KEY_RESOURCE_LIST]
            ?.references
            ?.mapNotNull { it.value }

        if (resourceIds != null) {
            // For example, the ids "A_1", "B" and "C_2" leave productIds as "A_1" and "C_2"; an
            // empty list clears it.
            validatorFactory.validator.productIds = resourceIds.filter { resourceId ->
                resourceId.contains(SEPARATOR)
            }
            validationSubscription?.validate(true)
        }
    }

    companion object {
        private const val SEPARATOR: Char = '_'
        private const val KEY_ERROR_MESSAGE = "errorMessage"
        private const val KEY_RESOURCE_LIST = "resourceList"
    }
}
