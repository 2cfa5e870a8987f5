package secretwordapi

/** The secret word workflow's launch parameters: its URL and its workflow name. */
interface SecretWordLauncherParamRepository {
    fun getWorkflowUrl(): String

    fun getWorkflowName(): String
}
