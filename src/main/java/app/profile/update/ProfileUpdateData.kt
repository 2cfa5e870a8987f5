/*
 * Ties ApiResponse to ProfileUpdateBody so responses are read with that body type.
 */
package app.profile.update

import ru.melrano.mobile.core.efs.models.data.ApiResponse

class ProfileUpdateData : ApiResponse<ProfileUpdateBody>()
