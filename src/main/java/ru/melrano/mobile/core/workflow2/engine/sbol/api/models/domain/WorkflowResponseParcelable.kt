package ru.melrano.mobile.core.workflow2.engine.sbol.api.models.domain

import android.os.Parcel
import android.os.Parcelable
import ru.melrano.mobile.core.workflow2.engine.BackendWorkflowGateway
import ru.melrano.mobile.core.workflow2.engine.WorkflowGateway
import ru.melrano.mobile.core.workflow2.engine.api.models.data.RESULT_END
import ru.melrano.mobile.core.workflow2.engine.api.models.data.StartResponse
import ru.melrano.mobile.core.workflow2.engine.api.models.data.WorkflowResponseBody
import ru.melrano.mobile.core.workflow2.engine.api.models.data.WorkflowState

/**
 * A workflow answer passed to another screen in an intent: the process it belongs to, its flow and
 * where it stood. [reverse] gives the answer back, read again from the back end while the process
 * lives there, so the next screen goes on with the same step.
 */
class WorkflowResponseParcelable(
    val flow: String?,
    val pid: String?,
    val stepName: String?,
    val status: String?,
    val result: String?,
    val message: String?,
) : Parcelable {

    constructor(response: StartResponse) : this(
        response.body?.flow,
        response.body?.state?.pid,
        response.body?.state?.name,
        response.body?.state?.status,
        response.body?.result,
        response.body?.state?.message ?: response.errorMessage,
    )

    /** The answer this parcel carries. */
    @JvmOverloads
    fun reverse(gateway: WorkflowGateway = BackendWorkflowGateway()): StartResponse =
        pid?.let(gateway::state)
            ?: StartResponse(
                WorkflowResponseBody(flow, WorkflowState(pid, stepName, status, message), result ?: RESULT_END.takeIf { pid == null }),
                pid != null,
                message,
            )

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(flow)
        dest.writeString(pid)
        dest.writeString(stepName)
        dest.writeString(status)
        dest.writeString(result)
        dest.writeString(message)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WorkflowResponseParcelable> = object : Parcelable.Creator<WorkflowResponseParcelable> {
            override fun createFromParcel(source: Parcel) = WorkflowResponseParcelable(
                source.readString(), source.readString(), source.readString(),
                source.readString(), source.readString(), source.readString(),
            )

            override fun newArray(size: Int): Array<WorkflowResponseParcelable?> = arrayOfNulls(size)
        }
    }
}

fun StartResponse.toParcelable(): WorkflowResponseParcelable = WorkflowResponseParcelable(this)
