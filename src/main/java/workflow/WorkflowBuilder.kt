package workflow

import primescreen.FooterConfig
import ru.melrano.mobile.core.workflow2.engine.api.models.data.TextData
import workflowapi.ApiProvider

/** Collects what a workflow screen is set up with: the API it runs on, its title and its footer. */
class WorkflowBuilder {
    var apiProvider: ApiProvider? = null
    var title: TextData? = null
    var footer: FooterConfig? = null
}
