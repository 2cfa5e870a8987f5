/*
 * Resolves a key to a color attribute id, first from a fixed map of seven keys and otherwise
 * through a DefaultColorResolver.
 */
package app.icons;

import colors.ColorIdResolver;
import colors.DefaultColorResolver;

import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

public final class ThemeColorResolver implements ColorIdResolver {
    public final DefaultColorResolver fallbackResolver = new DefaultColorResolver();
    /**
     * Keys are matched exactly, and the three employer keys are the same strings used in
     * ThemeColorPairResolver's map.
     */
    public final Map<String, Integer> colorIds = MapsKt.mapOf(TuplesKt.to("quaraRaDefaultBannerColor", Integer.valueOf(2130970182)), TuplesKt.to("color_any_employer", Integer.valueOf(2130970555)), TuplesKt.to("color_vip_employer", Integer.valueOf(2130970544)), TuplesKt.to("color_sberbank", Integer.valueOf(2130969947)), TuplesKt.to("iconWarning", Integer.valueOf(2130970374)), TuplesKt.to("iconSecondary", Integer.valueOf(2130970364)), TuplesKt.to("fatDivider", Integer.valueOf(2130970236)));

    @Override
    public final int resolveColorId(String encodedKey) {
        Integer num = this.colorIds.get(encodedKey);
        // A key missing here, including a misspelled one, is passed unchanged to the fallback,
        // whose answer then decides the result.
        return num != null ? num.intValue() : this.fallbackResolver.resolve(encodedKey);
    }
}
