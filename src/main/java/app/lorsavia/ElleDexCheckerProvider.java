/*
 * Supplies a MultiChecker by building a new ElleDexQrScannerChecker on every get. SingletonHolder
 * keeps one shared provider, created when the holder class is first initialized.
 */
package app.lorsavia;

import inject.Provider;

import ru.melrano.mobile.feature.efs.elledex.impl.scanner.ElleDexQrScannerChecker;
import ru.melrano.mobile.feature.qrcodelauncher.api.domain.handler.MultiChecker;

public final class ElleDexCheckerProvider implements Provider<MultiChecker> {

    public static final class SingletonHolder {
        public static final ElleDexCheckerProvider instance = new ElleDexCheckerProvider();
    }

    @Override
    public MultiChecker get() {
        return new ElleDexQrScannerChecker();
    }
}
