/*
 * Stand-in for the AMap search SDK's RouteSearch (com.amap.api.services.route). The real one plans routes on
 * its maker's web service. The app only builds it and sets its listener; it asks for no route, so nothing
 * here calls the listener.
 */
package com.amap.api.services.route;

import android.content.Context;
import com.amap.api.services.core.AMapException;

public class RouteSearch {
    public interface OnRouteSearchListener {
        void onBusRouteSearched(BusRouteResult result, int errorCode);

        void onDriveRouteSearched(DriveRouteResult result, int errorCode);

        void onWalkRouteSearched(WalkRouteResult result, int errorCode);

        void onRideRouteSearched(RideRouteResult result, int errorCode);
    }

    private OnRouteSearchListener listener;

    public RouteSearch(Context context) throws AMapException {
    }

    public void setRouteSearchListener(OnRouteSearchListener listener) {
        this.listener = listener;
    }
}
