/*
 * Declares proxy data operations: loading proxies by a set of ids and a client segment, building a
 * request from id lists and two flags, fetching defaults and finding a document.
 */
package app.talronex.mapping;

import api.model.ProxiesResponse;
import efsdocument.DocumentResponse;
import request.ProxyRequest;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public interface ProxyDataSource {
    ProxiesResponse loadProxies(Set<Long> ids, String clientSegment, boolean validateOnly);

    ProxyRequest createRequest(ArrayList<Long> firstItems, List<Long> items, ArrayList<Long> secondItems, boolean firstOption, boolean secondOption);

    ProxiesResponse fetchDefaults(boolean includeAttributes);

    DocumentResponse findDocument(long docId, String documentNumber);
}
