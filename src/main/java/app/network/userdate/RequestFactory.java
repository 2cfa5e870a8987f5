/*
 * Builds a Request from a string id and an account id.
 */
package app.network.userdate;

import requests.Request;

public interface RequestFactory {

    Request create(String id, String accountId);
}
