/*
 * Maps three color template keys to fixed pairs of color resource ids and returns
 * EmployerColor.DEFAULT for any other key.
 */
package app.icons;

import colors.ColorResolver;
import colors.EmployerColor;

import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

public final class ThemeColorPairResolver implements ColorResolver {
    /**
     * Built once per instance, and keys must match the template strings exactly.
     */
    public final Map<String, EmployerColor> colorPairs = MapsKt.mapOf(TuplesKt.to("color_sberbank", new EmployerColor(2131100707, 2131100894)), TuplesKt.to("color_vip_employer", new EmployerColor(2131100853, 2131100615)), TuplesKt.to("color_any_employer", new EmployerColor(2131100811, 2131100617)));

    @Override
    public final EmployerColor getColorPair(String encodedColorTemplate) {
        EmployerColor employerColor = this.colorPairs.get(encodedColorTemplate);
        return employerColor == null ? EmployerColor.DEFAULT : employerColor;
    }
}
