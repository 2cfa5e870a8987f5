/*
 * Gives Jackson a concrete, non-generic wrapper type for the all-clients combo response, ignoring
 * unknown JSON fields.
 */
package app.clients

import ru.melrano.mobile.core.efs.models.data.ApiResponse as ResponseWrapper
import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
class ClientsComboResponseHolder : ResponseWrapper<SempMyClientsAllClientsComboResponse>()
