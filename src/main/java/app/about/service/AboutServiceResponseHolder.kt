/*
 * Binds the generic API response wrapper to the about-screen payload type.
 */
package app.about.service

import ru.melrano.mobile.core.efs.models.data.ApiResponse

class AboutServiceResponseHolder : ApiResponse<SempAboutResponseBean>()
