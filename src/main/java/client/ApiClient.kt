package client

import baseurl.ApiBaseUrl

/** The client of a back-end API at [apiBaseUrl]. */
class ApiClient(val apiBaseUrl: ApiBaseUrl)
