/*
 * Declares five operations that take only strings and return response objects: resolve needs one
 * token, prepare two values, and open, connect and fetch three each; connect alone returns a
 * wrapper type from another package.
 */
package app.data.reports;

import app.response.ExpensesComboResponseEnvelope;
import app.response.SempFetchResponse;
import app.response.SempPrepareResponse;
import app.response.SempResolveResponse;
import semp.statistic.ExpensesComboResponseWrapper;

public interface ItemFactory {
    SempResolveResponse resolve(String token);

    ExpensesComboResponseEnvelope open(String operationId, String query, String reportKey);

    ExpensesComboResponseWrapper connect(String reportKey, String marker, String kind);

    SempPrepareResponse prepare(String l, String u);

    SempFetchResponse fetch(String operationId, String operationTypes, String assetCode);
}
