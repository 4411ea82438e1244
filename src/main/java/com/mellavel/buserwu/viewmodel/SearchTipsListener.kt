package com.mellavel.buserwu.viewmodel

import com.mellavel.buserwu.util.Location
import com.amap.api.services.help.Inputtips
import com.amap.api.services.help.Tip

class SearchTipsListener(private val viewModel: SearchLocationViewModel) :
  Inputtips.InputtipsListener {
  /**
   * The result code is not consulted; every tip with a point is published, and a failed search
   * (no tips) publishes an empty list.
   */
  override fun onGetInputtips(tips: MutableList<Tip>?, p1: Int) {
    viewModel.locations.value = mutableListOf<Location>().apply {
      tips.orEmpty().forEach {
        // Tips without a point are skipped; three Location fields stay empty.
        it.point ?: return@forEach
        add(Location(true,
          it.point.latitude,
          it.point.longitude,
          it.name,
          "",
          "",
          "",
          it.address))
      }
    }
  }
}
