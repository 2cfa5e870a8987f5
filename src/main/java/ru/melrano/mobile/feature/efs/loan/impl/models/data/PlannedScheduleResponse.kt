/*
 * ApiResponse specialization whose body type is PlannedScheduleResponseBody; it has only a
 * no-argument constructor.
 */
package ru.melrano.mobile.feature.efs.loan.impl.models.data

import ru.melrano.mobile.core.efs.models.data.ApiResponse

class PlannedScheduleResponse : ApiResponse<PlannedScheduleResponseBody>()
