package app.core.resolvers;

import requests.ResolveRequest;

public interface Resolver {
    /**
     * Returns Object, so callers must cast the resolved value themselves.
     */
    Object resolve(ResolveRequest param);
}
