package ru.melrano.mobile.feature.efs.workflowdemo.api.di

/** The workflow demo feature's API, as the brokerage service packages' dependencies hold it. */
interface WorkflowDemoApi
