package workflowregistry

import subflow.ClientsListResponse

/** A sub-flow starter registered under a workflow's name (the recurrent payment's change-card flows). */
interface ProfileData : ClientsListResponse
