/*
 * Contract for handling QR data. Callers set or read the current QrData, check validity and
 * submit, and start loads from a query, a parameter map or a form map, each returning a
 * FilterChanged result. They can also observe the QR and status streams and reset the held state.
 */
package app.qrpay;

import streams.FilterChanged;
import streams.StatusStream;

import java.util.HashMap;
import java.util.Map;

import ru.melrano.mobile.feature.efs.nortania.impl.models.domain.QrData;

public interface NortaNiaView {

    boolean isValid();

    void submit();

    void setQrData(QrData item);

    QrData getQrData();


    FilterChanged loadByQuery(HashMap<String, String> query);

    FilterChanged loadByParams(Map<String, String> query);

    FilterChanged loadByForm(HashMap<String, String> hashMap);

    StatusStream observeQrState();


    StatusStream observeStatus();


    void reset();
}
