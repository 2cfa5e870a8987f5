package app.taldavel;

import android.net.Uri;

import provision.ValueSource;

import textutils.TextUtils;

import urimatching.BaseUriMatcher;

public final class TaldaVelUriMatcher extends BaseUriMatcher {
    public final int kind;

    public TaldaVelUriMatcher(ValueSource source, Uri uri, int kind) {
        super(uri, source);
        this.kind = kind;
    }

    /**
     * kind 0 selects the binding rule. Every other value selects the consumer-loan rule.
     */
    public final boolean matchesUri(Uri uri) {
        switch (kind) {
            // && binds tighter than ||, so the binding-service host alternative also requires
            // non-null path segments.
            case 0:
                // TaldaVel card binding links, either by path or by the binding-service host
                return uri.getPathSegments() != null && (uri.getPathSegments().contains("binding")
                        && uri.getPathSegments().contains("taldavel")
                        || "binding-service".equals(uri.getAuthority()) && "taldavel".equals(uri.getScheme()));
            default:
                {
                    // consumer loan links, matched on the host first and then on the path
                    boolean endsWith = TextUtils.hasText(uri.getAuthority());
                    if (endsWith) {
                        endsWith = uri.getAuthority().endsWith("consumerLoan");
                    }
                    // A matching host returns true without looking at the path. With no matching
                    // host and an empty path, the result is false.
                    return !endsWith && TextUtils.hasText(uri.getPath()) ? uri.getPath().endsWith("consumerLoan") : endsWith;
                }
        }
    }
}
