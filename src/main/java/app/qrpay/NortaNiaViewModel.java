/*
 * Exposes QR data and a history list to observers. Each show method takes a value, and the
 * matching observe method returns one of that type as an RxJava Single.
 */
package app.qrpay;

import io.reactivex.Single;

import ru.melrano.mobile.feature.efs.nortania.impl.models.domain.QrData;

public interface NortaNiaViewModel {

    void showData(QrData item);

    Single<QrData> observeData();

    void clearData();


    void showHistory(history.HistoryList list);

    Single<history.HistoryList> observeHistory();
}
