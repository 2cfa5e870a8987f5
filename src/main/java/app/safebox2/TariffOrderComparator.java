/*
 * Orders tariffs by minValue, ascending. Integer.compare avoids the overflow that subtracting the
 * two values could cause, and any argument that is not a TariffModel fails the cast.
 */
package app.safebox2;

import java.util.Comparator;

import ru.melrano.mobile.feature.efs.safebox.impl.presentation.wf2.models.TariffModel;

public final class TariffOrderComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        TariffModel tariffModel = (TariffModel) obj;
        TariffModel tariffModel2 = (TariffModel) obj2;
        return Integer.compare(tariffModel.minValue, tariffModel2.minValue);
    }
}
