package ru.melrano.mobile.feature.efs.insurance.display.contract.details.presentation.content.conditions;

/**
 * Declares no fields or methods, so it carries neither state nor behaviour.
 */
public final class ContractConditionsHolder {}
