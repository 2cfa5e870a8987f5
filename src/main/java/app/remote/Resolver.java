/*
 * Contract that maps an address, a host with a request, or a URL to a remote API client.
 */
package app.remote;

import remoteapi.ApiService;
import remoteapi.LegacyApi;
import remoteapi.RequestApi;
import requests.CallRequest;

public interface Resolver {

    ApiService resolveSource(String aIp);

    RequestApi resolveTarget(String aHost, CallRequest aRequest);

    LegacyApi resolveLink(String aUrl);
}
