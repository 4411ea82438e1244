package com.mellavel.buserwu.viewmodel

import com.amap.api.services.core.AMapException
import com.amap.api.services.route.BusRouteResult
import com.amap.api.services.route.DriveRouteResult
import com.amap.api.services.route.RideRouteResult
import com.amap.api.services.route.RouteSearch
import com.amap.api.services.route.WalkRouteResult
import toast.ToastUtil

internal class LineRouteSearchListener(val viewModel: LineSearchViewModel) :
    RouteSearch.OnRouteSearchListener {
    /**
     * Only bus results are handled; drive, walk and ride callbacks do nothing.
     */
    override fun onBusRouteSearched(result: BusRouteResult?, rCode: Int) {
        with(viewModel) {
            // A null result returns with no toast, whatever the code.
            if (result == null) return
            if (rCode == AMapException.CODE_AMAP_SUCCESS) {
                if (result.paths != null) {
                    if (result.paths.size > 0) {
                        // Stored before searchResults is set, so observers notified by the paths
                        // can already read the full result.
                        basRouteResult = result
                        searchResults.value = result.paths
                    } else {
                        ToastUtil.show(app, "未获取到路线")
                    }
                } else {
                    // Null paths, an empty path list or a failure code show the toast.
                    ToastUtil.show(app, "未获取到路线")
                }
            } else {
                ToastUtil.show(app, "未获取到路线")
            }
        }
    }

    override fun onDriveRouteSearched(p0: DriveRouteResult?, p1: Int) {
    }

    override fun onWalkRouteSearched(p0: WalkRouteResult?, p1: Int) {
    }

    override fun onRideRouteSearched(p0: RideRouteResult?, p1: Int) {
    }
}
