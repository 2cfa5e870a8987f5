package app.availability;

import io.reactivex.Single;

import requests.AvailabilityRequest;

public interface AvailabilityChecker {
    /**
     * The Boolean result comes through the returned Single, not as a direct value.
     */
    Single<Boolean> checkAvailability(AvailabilityRequest request);
}
