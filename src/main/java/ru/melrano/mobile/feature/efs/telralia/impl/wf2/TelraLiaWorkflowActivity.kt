/*
 * Hosts one loan workflow whose flow name, state machine and request-error service all come from
 * the FLOW_MODE intent extra. initDependencies turns that extra into a mode, picks all three from
 * the inner API by the mode's ordinal, registers field type resolvers, resets the machine and
 * hooks up error handling. startFlow then starts the machine with the flow name and the optional
 * EFS_DOCUMENT_ID extra. The resolver registry is shared, so onRestart registers again if it is
 * empty. Failed validation results are shown as error dialogs, and Launcher builds the intent that
 * carries both extras.
 */
package ru.melrano.mobile.feature.efs.telralia.impl.wf2

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import errordialog.ErrorDialogs
import fieldset.FieldSetDataProvider
import fieldset.TypeResolverRegistry
import loanflow.TelraLiaFlow.FlowMode
import loanresponse.LoanRestructuringResponse
import ru.melrano.mobile.core.efs.beans.EfsServerException
import ru.melrano.mobile.core.efs.models.data.ApiResponse
import ru.melrano.mobile.core.efs.models.data.ErrorDetails
import ru.melrano.mobile.core.workflow2.engine.api.models.data.WorkflowDocumentData
import ru.melrano.mobile.core.workflow2.engine.api.models.data.WorkflowRequestData
import ru.melrano.mobile.feature.efs.telralia.api.di.TelraLiaApi
import ru.melrano.mobile.feature.efs.telralia.impl.R
import ru.melrano.mobile.feature.efs.telralia.impl.di.inner.TelraLiaInnerApi
import locator.ServiceLocator
import statemachine.WorkflowStateMachine
import validation.ValidateResult
import workflowactivity.BaseWorkflowActivity

/**
 * Стартовая активити для flow
 */
public class TelraLiaWorkflowActivity : BaseWorkflowActivity() {
    public companion object {
        public const val DEFAULT_VALUE: Int = 0
    }
    /**
     * These lateinit fields are set only in initDependencies, and reading them earlier throws
     * UninitializedPropertyAccessException. onRestart and startFlow both depend on that.
     */
    lateinit var workflowStateMachine: WorkflowStateMachine
    lateinit var fieldSetDataProvider: FieldSetDataProvider
    lateinit var flowName: String
    public override fun onRestart() {
        super.onRestart()
        // Puts the resolvers back from the provider kept in initDependencies, but only when the
        // shared registry has none.
        if (TypeResolverRegistry.resolvers.isEmpty()) {
            TypeResolverRegistry.efsRegisterTypeResolvers(fieldSetDataProvider)
        }
    }
    
    public override fun onStop() {
        // Both dialogs are looked up by tag, and the safe cast leaves a null when nothing matches,
        // so a missing dialog is skipped.
        val alertDialogFragment: DialogFragment? = supportFragmentManager.findFragmentByTag("AlertDialogFragment") as? DialogFragment
        alertDialogFragment?.dismiss()
        val menuBottomSheetDialogFragment: DialogFragment? = supportFragmentManager.findFragmentByTag("SelectBottomSheetDialog") as? DialogFragment
        // dismiss alone does not call onCancel, so cancel is sent by hand first while the dialog
        // still exists.
        menuBottomSheetDialogFragment?.dialog?.let { menuBottomSheetDialogFragment?.onCancel(it) }
        menuBottomSheetDialogFragment?.dismiss()
        super.onStop()
    }
    
    public override fun onCreateActivity(savedInstanceState: Bundle?) {
        super.onCreateActivity(savedInstanceState)
        setContentView(R.layout.wf2_lnr_workflow_activity)
    }
    
    public override fun initDependencies() {
        val innerApi: TelraLiaInnerApi = ServiceLocator.getInnerApi(TelraLiaApi::class.java, TelraLiaInnerApi::class.java)
        // checkNotNull throws IllegalStateException if the extra is absent, and valueOf throws
        // IllegalArgumentException for an unknown name.
        val flowMode: FlowMode = FlowMode.valueOf(checkNotNull(intent.getStringExtra("FLOW_MODE")))
        innerApi.loanNavigator
        val api: TelraLiaInnerApi = ServiceLocator.getInnerApi(TelraLiaApi::class.java, TelraLiaInnerApi::class.java)
        // Modes are grouped in pairs by ordinal. For example, ordinal 3 falls in the 2, 3 branch
        // and takes its name from restructuringRepository. The else branch is reached only for
        // ordinals above 7.
        flowName = when (flowMode.ordinal) {
            0, 1 ->
                api.restructuringCalculator.getFlowName()
            
            2, 3 ->
                api.restructuringRepository.getFlowName()
            
            4, 5 ->
                api.loanCalculator.getFlowName()
            
            6, 7 ->
                api.loanFactory.getFlowName()
            
            else ->
                throw NoWhenBranchMatchedException()
        }
        // Uses the same ordinal pairs as flowName, so the state machine always belongs to the same
        // pair as the flow name.
        workflowStateMachine = when (flowMode.ordinal) {
            0, 1 ->
                innerApi.loanDetailsProvider
            
            2, 3 ->
                innerApi.loanConfig
            
            4, 5 ->
                innerApi.loanResourceProvider
            
            6, 7 ->
                innerApi.loanFormatter
            
            else ->
                throw NoWhenBranchMatchedException()
        }
        // Picked by the same pairs and used only as the service for the error handler registered
        // below.
        val service = when (flowMode.ordinal) {
            0, 1 ->
                innerApi.loanValidator
            
            2, 3 ->
                innerApi.loanRepository
            
            4, 5 ->
                innerApi.loanStorage
            
            6, 7 ->
                innerApi.loanMapper
            
            else ->
                throw NoWhenBranchMatchedException()
        }
        fieldSetDataProvider = innerApi.loanSettings
        // Resolvers are registered before the machine is reset and error handling is attached.
        TypeResolverRegistry.efsRegisterTypeResolvers(fieldSetDataProvider)
        workflowStateMachine.reset()
        registerRequestOnErrorHandler(workflowStateMachine, service, analytics = innerApi.loanAnalytics)
    }
    
    public override fun onValidateResult(validateResult: ValidateResult) {
        when {
            validateResult.isSuccess ->
                super.onValidateResult(validateResult)
            
            else -> {
                // Only the first error's details are read.
                val errorMap: Map<String, Any?>? = if (!validateResult.errors.isEmpty()) {
                    validateResult.errors.first().details
                } else {
                    null
                }
                // Server-provided title and text become an EFS error, anything else a plain exception
                val error: Exception = if (errorMap != null && !errorMap.isEmpty()) {
                    // LoanRestructuringResponse only carries the error details here, so that
                    // EfsServerException can hold them.
                    val response: ApiResponse<*> = LoanRestructuringResponse()
                    val errorDetails = ErrorDetails()
                    // Each cast throws ClassCastException if the value is present but is not a
                    // String. A missing key gives null.
                    errorDetails.title = errorMap["title"] as String?
                    errorDetails.text = errorMap["text"] as String?
                    response.error = errorDetails
                    EfsServerException(response)
                } else {
                    // An empty error list or empty details leads here, so the dialog gets a plain
                    // exception with no title or text.
                    Exception()
                }
                // The dismiss callback given to the dialog does nothing.
                showError(ErrorDialogs.create(error) {})
            }
        }
    }
    
    public override fun startFlow() {
        // documentId is null when the intent has no EFS_DOCUMENT_ID extra.
        workflowStateMachine.start(flowName, WorkflowRequestData(WorkflowDocumentData(flowName, documentId = intent.getStringExtra("EFS_DOCUMENT_ID"))))
    }
    
    /**
     * Builds the intent that initDependencies and startFlow read later.
     */
    public object Launcher {
        
        @JvmStatic
        public fun createIntent(context: Activity, flowMode: FlowMode, documentId: String?): Intent =
            Intent(context,
                TelraLiaWorkflowActivity::class.java).apply {
                // The mode is stored by name so that FlowMode.valueOf can parse it in
                // initDependencies.
                putExtra("FLOW_MODE", flowMode.name)
                putExtra("EFS_DOCUMENT_ID", documentId)
            }
    }
}
