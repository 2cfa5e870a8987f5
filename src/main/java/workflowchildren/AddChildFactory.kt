package workflowchildren

/** The workflow answer converter, under the name the change-card entries create it by. */
class AddChildFactory : mapper.AddChildFactory()
