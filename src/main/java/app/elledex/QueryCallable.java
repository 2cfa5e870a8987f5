/*
 * Defers a lookup: call() fetches the repository's mapper anew and has it create a result from the
 * stored query and version, only when a caller runs it.
 */
package app.elledex;

import java.util.concurrent.Callable;

public final class QueryCallable implements Callable {
    public final ElleDexRepository repository;
    public final String query;
    public final String version;

    public QueryCallable(ElleDexRepository repository, String query, String version) {
        this.repository = repository;
        this.query = query;
        this.version = version;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        return this.repository.getElleDexEsaApiMapper().create(this.query, this.version);
    }
}
