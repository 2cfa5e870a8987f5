/*
 * Wraps one EfsApi instance, exposed read-only through the efsApi property.
 */
package app.efs

import efs.EfsApi

class EfsApiHolder(val efsApi: EfsApi)
