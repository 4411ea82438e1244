/*
 * Publishes locations and selects the last whose addrStr equals selectedAddress; without a match,
 * the selection stays.
 */
package com.mellavel.buserwu.viewmodel

import com.mellavel.buserwu.util.Location

internal fun LineViewModel.updateLocations(locations: List<Location>) {
  this.locations.value = locations
  this.locations.value!!.forEach {
    if (it.addrStr ==
      this.selectedAddress.value) {
      this.selectedLocation.value = it
    }
  }
}
