/*
 * Immutable bundle of what the feature needs: request parameters, a QR tracker, the QR data
 * service and a history mapper. The service and tracker are null-checked at construction and throw
 * at once, while config and mapper may be null.
 */
package app.qrpay;

import cards.params.CardRequestParams;

import java.util.Objects;

public final class NortaNiaDependencies {

    public final CardRequestParams config;

    public final analytics.QrTracker tracker;

    public final NortaNiaView service;

    public final history.HistoryMapper mapper;

    public NortaNiaDependencies(CardRequestParams config, NortaNiaView qrDataManager, history.HistoryMapper historyMapper,
            analytics.QrTracker tracker) {
        this.config = config;
        this.service = Objects.requireNonNull(qrDataManager);
        this.mapper = historyMapper;
        this.tracker = Objects.requireNonNull(tracker);
    }
}
