package secretwordapi

/** The secret-word flow's launch parameters: the workflow's URL and name. */
interface SecretWordLauncherParamRepository {
    fun getWorkflowUrl(): String

    fun getWorkflowName(): String
}
