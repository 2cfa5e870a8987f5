package app.qrpay;

/**
 * The QR world-wide (Nortania) feature's navigation part, as its inner API hands it out: it holds the
 * feature's QR data manager, which is reset when the feature is let go.
 */
public final class SegmentTextUtils {
    public final NortaNiaView qrDataManager;

    public SegmentTextUtils(NortaNiaView qrDataManager) {
        this.qrDataManager = qrDataManager;
    }
}
