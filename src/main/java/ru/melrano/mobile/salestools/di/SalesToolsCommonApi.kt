package ru.melrano.mobile.salestools.di

/** The feature API shared by the sales tools. */
interface SalesToolsCommonApi
