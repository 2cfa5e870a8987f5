/*
 * Contract for QR requests: update a QR from a map, fetch QR details from a map of parameters, and
 * report the API version in use. Both requests declare connector, server and auth exceptions.
 */
package cards.params;

import app.qr.QrGenResponseBean;

import java.util.HashMap;
import java.util.Map;

import ru.melrano.mobile.core.efs.beans.EfsServerException;
import ru.melrano.mobile.core.efs.net.api.EfsAuthException;
import ru.melrano.mobile.core.network.ConnectorException;

public interface NortaNiaApi {
    QrGenResponseBean updateQr(Map<String, Object> map) throws ConnectorException, EfsServerException, EfsAuthException;

    QrGenResponseBean getQrDetails(HashMap params) throws ConnectorException, EfsServerException, EfsAuthException;

    String getApiVersion();
}
