package recurrentchangecard

import app.workflow.substate.WorkflowStarter
import mapper.AddChildFactory
import subflow.ClientsListResponse
import workflowregistry.ProfileData

/** Starts the recurrent payment's change-card sub-flow, as [WorkflowStarter] starts a sub-flow. */
class EntryFactory(converter: AddChildFactory) : ProfileData, ClientsListResponse by WorkflowStarter(converter)
