package app.availability;

import io.reactivex.y;

import requests.AvailabilityRequest;

public interface AvailabilityChecker {
    /**
     * The Boolean result comes through the returned y, not as a direct value.
     */
    y<Boolean> checkAvailability(AvailabilityRequest request);
}
