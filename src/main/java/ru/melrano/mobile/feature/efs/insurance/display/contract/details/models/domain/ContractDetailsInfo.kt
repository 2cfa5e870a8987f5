package ru.melrano.mobile.feature.efs.insurance.display.contract.details.models.domain

import contract.details.ContractDetailsHeaderInfo

/**
 * What the contract details screen pages through: for each contract, in the same order, its
 * header (the header pager's page) and its content (the content pager's page).
 */
data class ContractDetailsInfo(
    val headers: List<ContractDetailsHeaderInfo>,
    val content: List<ContractDetailsContentInfo>,
)
