/*
 * Answers a transaction query by packing its arguments and this repository into a DradaLioTask;
 * when called, the task reads apiMapper and analyzer back from this object to load and map the
 * data.
 */
package app.efs.productphones;

import app.talronex.mapping.ResponseMapper;
import app.talronex.mapping.ProxyDataSource;
import app.transactions.TransactionRepository;

import Cr.w;

import argcheck.ArgumentChecks;

import java.util.Set;

public final class DradaLioRepository implements TransactionRepository {

    public final ProxyDataSource apiMapper;
    public final ResponseMapper analyzer;

    public DradaLioRepository(
            final ProxyDataSource apiMapper,
            final ResponseMapper analyzer) {
        ArgumentChecks.checkNotNull(apiMapper, "apiMapper is required");
        this.apiMapper = apiMapper;
        ArgumentChecks.checkNotNull(analyzer, "analyzer is required");
        this.analyzer = analyzer;
    }

    @Override
    public w query(
            final Set types,
            final String query,
            final boolean includeArchived) {

        // The task is only built here, not called; its constructor takes the query before the
        // types, unlike this method.
        final var task = new DradaLioTask(
                this,
                query,
                types,
                includeArchived);

        return new w(task);
    }
}
