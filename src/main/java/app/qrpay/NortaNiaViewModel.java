package app.qrpay;

import io.reactivex.y;

import ru.melrano.mobile.feature.efs.nortania.impl.models.domain.QrData;

/**
 * Paired show and observe methods for QR data and for history.
 */
public interface NortaNiaViewModel {

    void showData(QrData item);

    y<QrData> observeData();

    void clearData();


    void showHistory(history.HistoryList list);

    y<history.HistoryList> observeHistory();
}
