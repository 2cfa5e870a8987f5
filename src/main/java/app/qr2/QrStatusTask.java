/*
 * Task that reports a successful QR status for its code to the screen's status callback, and does
 * nothing if no callback is set.
 */
package app.qr2;

import results.ResultWrapper;

import java.util.LinkedHashMap;
import java.util.Map;

import presenters.BasePresenter;
import presenters.StatusCallback;

import tasks.Task;

public final class QrStatusTask implements Task {

    public final ScreenPresenter screen;
    public final String qrCode;

    public QrStatusTask(ScreenPresenter screen, String qrCode) {
        this.screen = screen;
        this.qrCode = qrCode;
    }

    @Override
    public void run() {
        // The screen is cast to BasePresenter to reach its callback field, so the screen must be a
        // BasePresenter at run time.
        StatusCallback callback = ((BasePresenter) screen).callback;
        if (callback != null) {
            // LinkedHashMap keeps insertion order, so "qr" comes before "status" when toPayload
            // turns the map into the callback's payload.
            Map<String, ResultWrapper> data = new LinkedHashMap<>();
            data.put("qr", ResultWrapper.wrap(qrCode));
            data.put("status", ResultWrapper.wrap("success"));
            callback.onStatus(screen.toPayload(data));
        }
    }
}
