/*
 * Holds every argument of ContractScreenComposables.ContractCard so the call can be replayed later
 * as a Function2 over a Composer and an Integer. Each invoke forwards the stored values unchanged.
 * The stored flags go with them, with bit 0 set and passed through
 * ComposeFlagsUtil.updateChangedFlags.
 */
package app.contract.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.collections.immutable.ImmutableList;

import composeflags.ComposeFlagsUtil;

import androidx.compose.runtime.Composer;

import tracking.Tracker;

public final class ServiceOperationScreenLambda implements Function2 {

    public final String title;
    public final String subtitle;
    public final String productCode;
    public final String description;
    public final Tracker icon;
    public final Function1 onCardClick;
    public final Function0 onBackClick;
    public final ImmutableList dataItems;
    /**
     * Flags from the original call; for example, 8 is sent on as updateChangedFlags(9).
     */
    public final int changedFlags;

    public ServiceOperationScreenLambda(String title, String subtitle,
                                        String productCode, String description, Tracker icon,
                                        Function1 onCardClick, Function0 onBackClick,
                                        ImmutableList dataItems, int changedFlags) {
        this.title = title;
        this.subtitle = subtitle;
        this.productCode = productCode;
        this.description = description;
        this.icon = icon;
        this.onCardClick = onCardClick;
        this.onBackClick = onBackClick;
        this.dataItems = dataItems;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        Composer composer = (Composer) obj;
        ((Integer) changed).intValue();
        int updateChangedFlags = ComposeFlagsUtil.updateChangedFlags(this.changedFlags | 1);
        ContractScreenComposables.ContractCard(this.title, this.subtitle, this.productCode, this.description,
                this.icon, this.onCardClick, this.onBackClick, this.dataItems, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
