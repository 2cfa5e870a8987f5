package mapper

import ru.melrano.mobile.core.workflow2.engine.api.models.data.StartResponse
import ru.melrano.mobile.core.workflow2.engine.sbol.api.models.domain.WorkflowResponseParcelable

/**
 * Converts a workflow answer to the parcel that carries it to another screen ([serialize],
 * [convert]) and back ([reverse]).
 */
open class AddChildFactory {

    fun serialize(response: StartResponse): WorkflowResponseParcelable = WorkflowResponseParcelable(response)

    fun convert(response: StartResponse): WorkflowResponseParcelable = serialize(response)

    /** The answer a parcel carries (the sub-flow a screen resumes), or null without one. */
    fun create(parcelable: WorkflowResponseParcelable?): StartResponse? = reverse(parcelable)

    /** The answer a parcel carries, or null without one. */
    fun reverse(parcelable: WorkflowResponseParcelable?): StartResponse? = parcelable?.reverse()

    /** The answer a parcel carries, for a screen that restores a workflow handed to it. */
    fun restoreResponse(parcelable: WorkflowResponseParcelable?): StartResponse? = reverse(parcelable)
}
