package com.mellavel.buserwu.data.constant

object IntentConstants {

    /**
     * Keep these distinct. LocationEntity.getEmptyLocation uses type 0, which matches neither.
     */
    const val typeStart = 1
    const val typeEnd = 2

    const val city = "city"
    const val station = "station"
    const val type = "type"
    const val location = "location"
    const val end = "end"
    const val busPath = "busPath"
    const val basRouteResult = "basRouteResult"

    //地铁 start end
    const val startLocation = "startLocation"
    const val endLocation = "endLocation"
}
