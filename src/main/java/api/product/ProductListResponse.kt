package api.product

import request.ProxyRequest

/** The back end's answer to a product list request, under the type its data source interface returns. */
typealias ProductListResponse = ProxyRequest
