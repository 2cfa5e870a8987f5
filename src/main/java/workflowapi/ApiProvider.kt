package workflowapi

/** What a feature's workflow runs on, as its workflow builder is given it. */
interface ApiProvider
