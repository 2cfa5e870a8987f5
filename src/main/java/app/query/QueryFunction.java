/*
 * Implements three unrelated Function mappings, chosen by variant. The first reads a feature
 * flag's value, the second encodes a map entry as a URL query pair, and the third checks whether
 * the loan toggle is both available and enabled. Variant 0 and the default expect a
 * FeatureToggleManager argument; variant 1 expects a Map.Entry of strings.
 */
package app.query;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;
import java.util.function.Function;

import toggles.FeatureToggleManager;
import flags.FeatureFlag;
import loanfeature.EfsLoanFeatureToggle;

import ru.melrano.mobile.core.utils.exception.WTFException;

public final class QueryFunction implements Function {
    // Selects which of the three mappings apply() performs.
    public final int variant;

    public QueryFunction(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object apply(Object arg) {
        {
            switch (this.variant) {
                case 0:
                    return ((FeatureToggleManager) arg).getToggle(FeatureFlag.class).getValue();
                case 1:
                    // Encodes a map entry as a "key=value" query pair.
                    Map.Entry<String, String> entry = (Map.Entry) arg;
                    try {
                        // Key and value are encoded separately and joined by an unencoded '=', so
                        // key "a b" and value "x&y" give "a+b=x%26y". UTF-8 is a charset every JVM
                        // must support, so the catch only wraps the checked exception.
                        return URLEncoder.encode(entry.getKey(), "UTF-8") + '=' + URLEncoder.encode(entry.getValue(), "UTF-8");
                    } catch (UnsupportedEncodingException e) {
                        throw new WTFException(e);
                    }
                default:
                    EfsLoanFeatureToggle efsLoanFeatureToggle = ((FeatureToggleManager) arg).getToggle(EfsLoanFeatureToggle.class);
                    // With short-circuit &&, isEnabled is not called when the toggle is
                    // unavailable, and the result is false.
                    return Boolean.valueOf(efsLoanFeatureToggle.isAvailable() && efsLoanFeatureToggle.isEnabled());
            }
        }
    }
}
