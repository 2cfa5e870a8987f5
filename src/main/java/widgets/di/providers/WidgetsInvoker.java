/*
 * Callback that configures a component context: it binds five component keys in constructor order,
 * then registers one component module on the result of that binding.
 */
package widgets.di.providers;

import widgets.api.ComponentKey;

import workflow.modules.ComponentModule;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import workflow.core.ComponentContext;

public final class WidgetsInvoker implements Function1 {
    public final ComponentKey first;
    public final ComponentKey second;
    public final ComponentKey third;
    public final ComponentKey fourth;
    public final ComponentKey fifth;
    public final ComponentModule sixth;

    public WidgetsInvoker(ComponentKey first, ComponentKey second, ComponentKey third, ComponentKey fourth, ComponentKey fifth, ComponentModule sixth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
    }

    @Override
    public final Object invoke(Object obj) {
        ComponentContext context = (ComponentContext) obj;
        // A fresh array is built on each call, so the keys are bound in first-to-fifth order.
        ComponentKey[] keys = {this.first, this.second, this.third, this.fourth, this.fifth};
        context.bindKeys(keys).withModules(new ComponentModule[]{this.sixth});
        // Returns Unit.INSTANCE because the callback is a Kotlin function whose result is Unit.
        return Unit.INSTANCE;
    }
}
