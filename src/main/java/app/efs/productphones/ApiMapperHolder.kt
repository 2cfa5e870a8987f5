/*
 * Holds one ProxyDataSource in a read-only property.
 */
package app.efs.productphones

import app.talronex.mapping.ProxyDataSource

class ApiMapperHolder(
        val mobileBankApiMapper: ProxyDataSource
)
