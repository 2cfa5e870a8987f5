package mobilebankstate

import flow.FlowState

/** The state of the mobile bank's workflows that a tariff workflow is built with: the running flow's state. */
class MobileBankState(val flowState: FlowState)
