/*
 * Builds a GET request for the given url with a userdate parameter, executes it and parses the
 * reply as UserDateResponse.
 */
package app.network.userdate

import app.efs2.SecureRequestFactory
import app.network.userdate.model.UserDateResponse

class UserDateApiFactory(val requestFactory: SecureRequestFactory): RequestFactory {


    override fun create(url: String, userDate: String): UserDateResponse {
        return requestFactory.buildGetRequest(url)
            .addParameter("userdate", userDate)
            .execute(UserDateResponse::class.java)
    }
}
