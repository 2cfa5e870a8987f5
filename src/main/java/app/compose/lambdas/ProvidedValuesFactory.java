/*
 * Zero-argument factory whose mode, fixed at construction, selects one default value. Depending on
 * the mode it returns a one-entry map keyed by an icon type or a chart space key, an empty map,
 * Unit, a details factory looked up through the service locator, or it throws because a
 * composition local is missing.
 */
package app.compose.lambdas;

import A4.r0;

import strings.CollectionsHelper;

import locator.ServiceLocator;

import locals.LocalKey;

import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import chartkeys.ChartSpaceKey;

import charts.ChartSizes;

import palette.ColorPalette;

import ru.melrano.mobile.feature.ui.customization.api.greetings.common.di.UICustomizationSessionApi;
import ru.melrano.mobile.feature.ui.customization.impl.greetings.common.di.session.UICustomizationInternalSessionApi;
import ru.melrano.mobile.feature.ui.customization.impl.greetings.packs.presentation.details.presentation.DetailsActivity;

public final class ProvidedValuesFactory implements Function0 {
    public final int mode;

    public ProvidedValuesFactory(int i) {
        this.mode = i;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                // Mode 0 maps IconType.IconProduct to an r0 built from ColorPalette.primaryColor.
                return MapsKt.mapOf(TuplesKt.to(IconType.IconProduct, new r0(ColorPalette.primaryColor)));
            case 1:
                // Mode 1 always throws IllegalStateException, with a message built from LocalKey's
                // simple class name.
                throw new IllegalStateException(CollectionsHelper.concat("No composition local for ",
                        Reflection.getOrCreateKotlinClass(LocalKey.class).getSimpleName(), " is provided"));
            case 2:
                return Unit.INSTANCE;
            case 3:
                return MapsKt.emptyMap();
            case 4:
                // Mode 4 maps the chart space key to a ChartSizes built with 16.
                return MapsKt.mapOf(TuplesKt.to(ChartSpaceKey.INSTANCE, new ChartSizes(16)));
            case 5:
                // Reads a static field of DetailsActivity before the session API is resolved.
                String[] keys = DetailsActivity.keys;
                // The located API is cast to the internal session API, so any other implementation
                // makes this throw ClassCastException.
                return ((UICustomizationInternalSessionApi) ServiceLocator.getApi(UICustomizationSessionApi.class,
                        UICustomizationInternalSessionApi.class)).getDetailsFactory();
            // Modes outside 0 to 5 return Unit, the same as mode 2.
            default:
                return Unit.INSTANCE;
        }
    }
}
