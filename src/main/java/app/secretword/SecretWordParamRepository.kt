/*
 * Reads the secret word workflow URL and name from the feature toggle parameters on each call,
 * returning an empty string whenever the lookup gives null.
 */
package app.secretword

import featuretoggle.FeatureToggleFacade
import secretwordapi.SecretWordLauncherParamRepository

class SecretWordParamRepository(
    val featureToggleFacade: FeatureToggleFacade
): SecretWordLauncherParamRepository {
    override fun getWorkflowUrl(): String = featureToggleFacade.getFeatureParams()
        .getStringParam("SecretWord", "workflowUrl") ?: ""

    override fun getWorkflowName(): String = featureToggleFacade.getFeatureParams()
        .getStringParam("SecretWord", "workflowName") ?: ""
}
