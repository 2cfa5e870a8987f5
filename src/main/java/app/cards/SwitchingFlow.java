/*
 * Flow that hands collection to a wrapped source flow, adapting the downstream collector according
 * to an integer mode fixed at construction.
 */
package app.cards;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import collectors.ForwardingCollector;

public final class SwitchingFlow implements Flow {

    public final int mode;
    public final Flow source;

    public SwitchingFlow(Flow source, int mode) {
        this.mode = mode;
        this.source = source;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        // Режим выбирает обёртку сборщика для исходного потока
        switch (mode) {
            case 0: {
                UnitCollector unitCollector = new UnitCollector<>(collector);
                // Mode 0 requires source to be a DeviceClassFilterFlow; any other source throws
                // ClassCastException here.
                Object result = ((DeviceClassFilterFlow) source).collect(unitCollector, continuation);
                // A suspended inner collect returns the COROUTINE_SUSPENDED marker, which is
                // passed up so the caller suspends too; any other result means collection finished
                // and is reported as Unit.
                return result != IntrinsicsKt.getCOROUTINE_SUSPENDED() ? Unit.INSTANCE : result;
            }
            default: {
                ForwardingCollector adapter = new ForwardingCollector(collector);
                Object result = source.collect((FlowCollector) adapter, continuation);
                return result != IntrinsicsKt.getCOROUTINE_SUSPENDED() ? Unit.INSTANCE : result;
            }
        }
    }
}
