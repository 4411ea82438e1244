/*
 * Declares one list adapter per row type, each fixing only the element type and row layout for the
 * shared base adapter. CityAdapter also accepts another layout, which the hot-city list uses.
 */
package com.mellavel.buserwu.ui.adapter

import com.amap.api.services.route.BusPath
import com.mellavel.buserwu.R
import com.mellavel.buserwu.data.entity.CityEntity
import com.mellavel.buserwu.data.entity.LocationEntity
import com.mellavel.buserwu.util.Location
import com.welsalia.base.arch.list.BaseListAdapter

class CityAdapter(layoutId: Int = R.layout.item_city) : BaseListAdapter<CityEntity>(layoutId)

class LineSearchAdapter : BaseListAdapter<BusPath>(R.layout.item_line_search)

class SearchLocationAdapter : BaseListAdapter<Location>(R.layout.item_search_location)

class StationAdapter : BaseListAdapter<String>(R.layout.item_station)

class SurroundingsAdapter : BaseListAdapter<LocationEntity>(R.layout.item_surroundings)
