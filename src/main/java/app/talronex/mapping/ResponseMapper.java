package app.talronex.mapping;

import clients.ClientsListResponse;
import ru.melrano.mobile.core.efs.models.data.ApiResponse;

/**
 * Maps an EFS response to a {@link ClientsListResponse}.
 */
public interface ResponseMapper {
    /**
     * EfsResponseMapper accepts a null response and returns a failure result for it.
     */
    ClientsListResponse mapResponse(ApiResponse response);
}
