package expenses.api

import efs.EfsApi

/** What the expenses requests go through: the EFS [service], and the [provider] of their addresses. */
class EfsApiMapper(val service: EfsApi, val provider: Any)
