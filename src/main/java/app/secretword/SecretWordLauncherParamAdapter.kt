/*
 * Maps the secret word launch parameters onto screen labels: the workflow URL becomes the title
 * and the workflow name becomes the subtitle.
 */
package app.secretword

import secretwordapi.SecretWordLauncherParamRepository

class SecretWordLauncherParamAdapter(
    val secretWordLauncherParamRepository: SecretWordLauncherParamRepository
) : ScreenLabels {
    override fun getTitle(): String = secretWordLauncherParamRepository.getWorkflowUrl()

    override fun getSubtitle(): String = secretWordLauncherParamRepository.getWorkflowName()
}
