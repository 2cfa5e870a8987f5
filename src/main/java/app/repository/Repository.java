package app.repository;

import landlords.settings.FetchSettingsContinuation;

import landlords.settings.UpdateStateContinuation;

import estateinfo.EstateInfoRequest;

/**
 * Both methods return Object, so callers must cast the result themselves.
 */
public interface Repository {
    Object fetchByRequest(FetchSettingsContinuation fetchSettingsContinuation);

    Object fetchWithParams(EstateInfoRequest estateInfoRequest, UpdateStateContinuation updateStateContinuation);
}
