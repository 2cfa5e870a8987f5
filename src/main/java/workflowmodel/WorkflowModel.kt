package workflowmodel

/** The model of a feature's workflows: what its workflow screens share about the running flow. */
interface WorkflowModel
