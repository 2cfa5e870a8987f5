/*
 * Supplies the workflow engine with the module's base path and with a document that carries the
 * module version plus the module's own feature values, filtered through FeatureToggle. Each
 * getWorkflowData call evaluates every listed toggle again and reads the module repository again,
 * while the module version is fixed at construction.
 */
package app.servicepackage

import launcher.LauncherInteractor
import ru.melrano.mobile.core.workflow2.engine.api.models.data.WorkflowDocumentData
import featuretoggle.FeatureToggle

internal class LauncherFeatureSource(
    private val featureToggle: FeatureToggle,
    private val launcherInteractor: LauncherInteractor
) : WorkflowDataSource {

    /**
     * Evaluated once when the source is built and reused by every getWorkflowData call.
     */
    private val moduleVersion = launcherInteractor.getModuleVersion(featureKitKey)

    /**
     * Falls back to an empty string when the module has no baseUrl parameter.
     */
    override fun getPath(): String =
        launcherInteractor.getModuleParam(featureKitKey, "baseUrl") ?: ""

    override fun getWorkflowData(): WorkflowDocumentData {
        // Keys must equal the feature names in the module's featureMap; a feature whose name is
        // missing from this map is not filtered at all.
        val toggleList = hashMapOf(
            "ussList" to featureToggle.isList(),
            "ussConnect" to featureToggle.isConnect(),
            "ussDetailHistory" to featureToggle.isDetailHistory(),
            "ussDisconnect" to featureToggle.isDisconnect(),
            "ussShowYouthPromocat" to featureToggle.isShowYouthPromocat(),
            "ussSmartSearch" to featureToggle.isSmartSearch(),
            "ussUserAnalytics" to featureToggle.isUserAnalytics(),
            "ussConnectWithAppToWebPrime" to featureToggle.isConnectWithAppToWebPrime(),
            "ussConnectWithAppToWebPrimeAnnual" to featureToggle.isConnectWithAppToWebPrimeAnnual()
        )

        // Null when the repository has no module under featureKitKey or the module has no
        // features; the document then carries only moduleVersion.
        val moduleFeatures = launcherInteractor.modulesRepository.getModules()[featureKitKey]
            ?.features
            ?.featureMap
            ?.mapValues { it.value.value }

        return WorkflowDocumentData.builder().apply {
            addAdditionalAttr("moduleVersion", moduleVersion)
            // Features without a known toggle are passed through
            moduleFeatures?.forEach { (feature, value) ->
                if (toggleList[feature] ?: true) {
                    addAdditionalAttr(feature, value)
                }
            }
        }.build()
    }
}
