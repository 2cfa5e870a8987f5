package qrpayconfig

import launcher.LauncherData

/**
 * The QR pay workflow's configuration: the flow the old (non-unified) payment starts and the
 * addresses of the two payment services; [launcherData] holds the flow names of the others.
 */
class QrPayWorkflowConfig(
    val launcherData: LauncherData,
    val flowName: String,
    val qrUrlPath: String,
    val spayUrlPath: String,
)
