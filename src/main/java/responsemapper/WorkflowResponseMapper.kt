package responsemapper

import ru.melrano.mobile.core.workflow2.engine.api.models.data.StartResponse
import ru.melrano.mobile.core.workflow2.engine.sbol.api.models.domain.WorkflowResponseParcelable

/** Reads a workflow answer back from the parcel another screen passed; null without one. */
object WorkflowResponseMapper {

    @JvmStatic
    fun fromParcelable(parcelable: WorkflowResponseParcelable?): StartResponse? = parcelable?.reverse()

    @JvmStatic
    fun map(parcelable: WorkflowResponseParcelable?): StartResponse? = fromParcelable(parcelable)
}

/** The answer the parcel carries, or null without a parcel. */
fun WorkflowResponseParcelable?.toStartResponse(): StartResponse? = this?.reverse()

/** The same reading under the names other screens call it by. */
object ResponseMapper {

    @JvmStatic
    fun toStartResponse(parcelable: WorkflowResponseParcelable?): StartResponse? = parcelable?.reverse()

    @JvmStatic
    fun map(parcelable: WorkflowResponseParcelable?): StartResponse? = toStartResponse(parcelable)
}
