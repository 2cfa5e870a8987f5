/*
 * Switch state: whether the switch is checked, and its title text.
 */
package physicalcard.order

data class PhysicalCardOrderSwitchModel(val isChecked: Boolean, val title: String)
