/*
 * Maps every key collected from the elements of SaleFeatureFlags.ALL_FLAGS to the single insurance
 * sub-flow ProfileData that ServiceLocator returns on each get(). Duplicate keys collapse into one
 * entry, and InstanceHolder keeps one shared provider.
 */
package insurance.subflow

import locator.ServiceLocator
import flags.SaleFeatureFlags
import inject.Provider
import checks.ObjectChecks
import subflows.ProfileData
import ru.melrano.mobile.feature.insurance.workflow.api.di.InsuranceWorkflowApi

class InsuranceSubFlowEntriesProvider : Provider<Set<Map.Entry<String, @JvmSuppressWildcards ProfileData>>> {
  
  override fun get(): Set<Map.Entry<String, @JvmSuppressWildcards ProfileData>> {
    val insuranceSubFlow = ServiceLocator.getFeature(InsuranceWorkflowApi::class.java).insuranceSubFlow()
    val insuranceSubFlowEntries = SaleFeatureFlags.ALL_FLAGS.map { entry ->
      entry.keys
    }.flatten().associateWith {
      insuranceSubFlow
    }.entries
    
    ObjectChecks.checkNotNull(insuranceSubFlowEntries)
    return insuranceSubFlowEntries
  }
  
  object InstanceHolder {
    @JvmField
    val instance = InsuranceSubFlowEntriesProvider()
  }
}
