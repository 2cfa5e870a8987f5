package workflowcore

/**
 * Makes the workflow core's configuration that the field sets of a feature read: the feature hands
 * the supplier of the client's phone, which [PhoneDataProvider.userPhone] gives.
 */
class FieldSetDataProviderFactory {
    fun create(userPhone: () -> String?): WorkflowCoreConfig = PhoneDataProvider(userPhone)

    /** The configuration with the client's phone. */
    class PhoneDataProvider(private val phone: () -> String?) : WorkflowCoreConfig() {
        fun userPhone(): String? = phone()
    }
}
