/*
 * Finds the AccountStatus for one account id through a reactive chain. A callable over the
 * AccountMapper is expanded by a function holding this service, mapped with a list function,
 * filtered by id and cut to the first match. The repository, mapper and logger are required; the
 * ErrorMapper is stored unchecked.
 */
package app.transactions;

import accounts.AccountMapper;

import argcheck.ArgumentChecks;

import listfunctions.ListFunction;

import repositoryfunctions.RepositoryFunction;

import rxops.RxFlatMap;
import rxops.RxMap;

import rxsources.RxFromCallable;

import errors.ErrorMapper;

import app.cards.LegacyProductManager;

import io.reactivex.Maybe;
import io.reactivex.Observable;

import java.util.Objects;

import sourcecallables.SourceCallable;

public final class TransactionService {

    public final TransactionRepository repository;
    public final AccountMapper mapper;
    public final ErrorMapper scheduler;
    public final LegacyProductManager logger;

    /**
     * A null repository fails with the message passed to ArgumentChecks. A null mapper or logger
     * fails in Objects.requireNonNull.
     */
    public TransactionService(TransactionRepository repository,
                              AccountMapper mapper,
                              ErrorMapper scheduler,
                              LegacyProductManager logger) {
        ArgumentChecks.checkNotNull(repository,"repository is required");
        this.repository = repository;
        Objects.requireNonNull(mapper);
        this.mapper = mapper;
        this.scheduler = scheduler;
        Objects.requireNonNull(logger);
        this.logger = logger;
    }


    public Maybe loadTransactions(long id) {
        AccountMapper source = this.mapper;
        Objects.requireNonNull(source);
        // The filter casts each element to AccountStatus, so the mapped stream must emit that
        // type. firstElement yields a Maybe that completes empty when no element carries the id.
        return ((Observable)new RxMap(
                        new RxFlatMap(
                                new RxFromCallable(
                                        new SourceCallable(source, 2))
                                        .toObservable(), new RepositoryFunction(this, 19)), new ListFunction(2))).filter(new IdMatchPredicate(id)).firstElement();
    }
}
