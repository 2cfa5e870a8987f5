/*
 * Declares resolving a name, field and source into an object with a resolver.
 */
package app.resolve;

import resolvers.Resolver;

public interface ResultFactory {
    Object resolve(String name, String field, String source, Resolver resolver);
}
