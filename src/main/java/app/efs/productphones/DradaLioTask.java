/*
 * Callable that runs one deferred query: it loads proxies through the repository's ProxyDataSource
 * and maps the response with the repository's ResponseMapper.
 */
package app.efs.productphones;

import java.util.Set;
import java.util.concurrent.Callable;

import ru.melrano.mobile.core.efs.models.data.ApiResponse;

public final class DradaLioTask implements Callable<Object> {

    public final DradaLioRepository repository;
    public final String query;
    public final Set<Long> types;
    public final boolean includeArchived;

    public DradaLioTask(
            final DradaLioRepository repository,
            final String query,
            final Set<Long> types,
            final boolean includeArchived) {
        this.repository = repository;
        this.query = query;
        this.types = types;
        this.includeArchived = includeArchived;
    }

    @Override
    public Object call() {
        final var apiMapper = this.repository.apiMapper;
        // Every asterisk becomes a hash before loading, so "ab*c*" is sent as "ab#c#"; a null
        // query throws NullPointerException here.
        final var fixedQuery = query.replace("*", "#");
        final var response = apiMapper.loadProxies(types, fixedQuery, includeArchived);
        final var analyzer = this.repository.analyzer;
        // Throws ClassCastException if loadProxies returned anything other than an ApiResponse.
        return analyzer.mapResponse((ApiResponse) response);
    }
}
