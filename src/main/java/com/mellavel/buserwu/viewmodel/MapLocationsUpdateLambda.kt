/*
 * Replaces the map view model's published locations with the loaded list.
 */
package com.mellavel.buserwu.viewmodel

import com.mellavel.buserwu.util.Location

internal fun MapViewModel.updatePois(locations: List<Location>) {
  this.locations.value = locations
}
