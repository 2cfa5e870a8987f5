package ru.melrano.mobile.core.workflow2.engine.sbol.api.di.external

/** The workflow engine's sub-flow API, as a feature's component is handed it. */
interface WorkflowSubFlowApi
