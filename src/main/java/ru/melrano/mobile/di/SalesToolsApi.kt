package ru.melrano.mobile.di

/** The feature API of the sales tools that the loan and card components take. */
interface SalesToolsApi
