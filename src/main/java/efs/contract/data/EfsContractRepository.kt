/*
 * Holds its five dependencies as public constructor properties and defines no behaviour of its
 * own.
 */
package efs.contract.data

import app.flags.FeatureFlags
import auth.HttpClient
import efs.EfsApi
import http.HttpConnector
import parsing.RequestContext

class EfsContractRepository(
    val efsApi: EfsApi,
    val httpConnector: HttpConnector,
    val parser: RequestContext,
    val authToken: HttpClient,
    val featureToggle: FeatureFlags,
)
