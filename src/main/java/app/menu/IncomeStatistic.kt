package app.menu

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

/**
 * Body of the answer to a submitted menu configuration (PrideTixRepository.submitConfiguration);
 * its callers read nothing from it beyond its arrival.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class IncomeStatistic
