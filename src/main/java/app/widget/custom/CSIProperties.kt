/*
 * Wraps an optional survey stars model as widget properties; the model is null when omitted.
 */
package app.widget.custom

import app.widget.WidgetProperties
import ru.melrano.mobile.common.efs.customersurvey.api.models.domain.CustomerSurveyStarsDataDomain

data class CSIProperties(val model: CustomerSurveyStarsDataDomain? = null) : WidgetProperties
