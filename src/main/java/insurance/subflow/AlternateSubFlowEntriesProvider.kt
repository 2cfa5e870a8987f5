/*
 * Builds map entries that bind every key taken from the elements of
 * AlternateSaleFeatureFlags.ALL_FLAGS to one insurance sub-flow ProfileData, fetched from
 * ServiceLocator on each get(). A key found in several elements yields a single entry.
 * InstanceHolder keeps one shared provider.
 */
package insurance.subflow

import locator.ServiceLocator
import flags.AlternateSaleFeatureFlags
import inject.Provider
import checks.ObjectChecks
import subflows.ProfileData
import ru.melrano.mobile.feature.insurance.workflow.api.di.InsuranceWorkflowApi

class AlternateSubFlowEntriesProvider : Provider<Set<Map.Entry<String, @JvmSuppressWildcards ProfileData>>> {
  
  override fun get(): Set<Map.Entry<String, @JvmSuppressWildcards ProfileData>> {
    val alternateSubFlow = ServiceLocator.getFeature(InsuranceWorkflowApi::class.java).insuranceSubFlow()
    val alternateSubFlowEntries = AlternateSaleFeatureFlags.ALL_FLAGS.map { entry ->
      entry.keys
    }.flatten().associateWith {
      alternateSubFlow
    }.entries
    
    ObjectChecks.checkNotNull(alternateSubFlowEntries)
    return alternateSubFlowEntries
  }
  
  object InstanceHolder {
    @JvmField
    val instance = AlternateSubFlowEntriesProvider()
  }
}
