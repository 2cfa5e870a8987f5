/*
 * Declares the calls a client makes for document lists (by id or default), single document, info
 * and report requests, and a payment request that returns a bill list. Every method declares the
 * same three checked exceptions for connection, server and authentication failures, so callers
 * must catch or propagate all three.
 */
package app.efs.api;

import java.util.ArrayList;

import app.sheet.EfsBillListBodyContainer;
import app.sheet.EfsDocumentListBodyContainer;
import efsdocument.DocumentRequest;
import efsdocument.DocumentResponse;
import efsinfo.InfoRequest;
import efsinfo.InfoResponse;
import efsreport.ReportRequest;
import efsreport.ReportResponse;
import payment.PaymentRequest;
import ru.melrano.mobile.core.efs.beans.EfsServerException;
import ru.melrano.mobile.core.efs.net.api.EfsAuthException;
import ru.melrano.mobile.core.network.ConnectorException;

public interface EfsApi {
    EfsDocumentListBodyContainer fetchById(String str) throws ConnectorException, EfsServerException, EfsAuthException;

    EfsDocumentListBodyContainer fetchDefault() throws ConnectorException, EfsServerException, EfsAuthException;

    DocumentResponse requestDocument(DocumentRequest request) throws ConnectorException, EfsServerException, EfsAuthException;

    InfoResponse requestInfo(InfoRequest request) throws ConnectorException, EfsServerException, EfsAuthException;

    ReportResponse requestReport(ReportRequest request) throws ConnectorException, EfsServerException, EfsAuthException;

    /**
     * Unlike the other calls it takes extra arguments alongside the request and returns a bill
     * list rather than a response object.
     */
    EfsBillListBodyContainer sendRequest(PaymentRequest paymentRequest, boolean flag, ArrayList arrayList) throws ConnectorException, EfsServerException, EfsAuthException;
}
