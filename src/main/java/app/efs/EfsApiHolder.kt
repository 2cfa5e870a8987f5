package app.efs

import app.efs.api.EfsApi

/**
 * Wraps one EfsApi; the reference is fixed at construction and never reassigned.
 */
class EfsApiHolder(val efsApi: EfsApi)
