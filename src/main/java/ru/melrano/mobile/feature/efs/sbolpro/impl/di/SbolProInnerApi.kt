/*
 * Feature-internal extension of SbolProApi that also hands out the inner SbolPro component.
 */
package ru.melrano.mobile.feature.efs.sbolpro.impl.di

import ru.melrano.mobile.feature.efs.sbolpro.api.di.SbolProApi
import sbolproimpl.SbolProInnerComponent

internal interface SbolProInnerApi : SbolProApi {
    fun getInnerComponent(): SbolProInnerComponent
}
