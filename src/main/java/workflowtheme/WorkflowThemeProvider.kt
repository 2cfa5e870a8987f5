package workflowtheme

/** The theme a workflow screen is shown in, handed to the landing workflow (no members are read). */
open class WorkflowThemeProvider
