/*
 * Answers availability requests through the repository it is given: each call builds a Single that
 * runs a RepositoryCall for the request and sends the result through a ResponseMapper made from
 * that repository's responseConverter.
 */
package app.availability;

import availabilityrepo.AvailabilityRepository;
import availabilityrepo.RepositoryCall;
import availabilityrepo.ResponseMapper;

import io.reactivex.Single;

import reactive.CallableSource;
import reactive.MapSource;

import requests.AvailabilityRequest;

public final class AvailabilityCheckerImpl implements AvailabilityChecker {
    public final AvailabilityRepository repository;

    public AvailabilityCheckerImpl(AvailabilityRepository repository) {
        this.repository = repository;
    }

    @Override
    public final Single<Boolean> checkAvailability(AvailabilityRequest request) {
        AvailabilityRepository repository = this.repository;
        CallableSource source = new CallableSource(new RepositoryCall(0, repository, request));
        ResponseMapper mapper = new ResponseMapper(repository.responseConverter);
        // The raw casts join the two sources into the Single<Boolean> the interface promises, so
        // the Boolean element type is not checked at compile time.
        return (Single) new MapSource((Single) source, mapper);
    }
}
