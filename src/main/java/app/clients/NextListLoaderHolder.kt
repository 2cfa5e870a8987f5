/*
 * Gives Jackson a concrete, non-generic wrapper type for the client-details combo response,
 * ignoring unknown JSON fields.
 */
package app.clients

import ru.melrano.mobile.core.efs.models.data.ApiResponse as ResponseWrapper
import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
class NextListLoaderHolder : ResponseWrapper<ClientDetailsComboResponse>()
