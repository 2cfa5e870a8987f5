/*
 * Maps a RepositoryRequest to a result of any type, returned as Object.
 */
package app.core.resolvers;

import requests.RepositoryRequest;

public interface Resolver {
    Object resolve(RepositoryRequest param);
}
