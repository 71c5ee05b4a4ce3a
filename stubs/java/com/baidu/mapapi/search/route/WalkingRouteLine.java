// Stand-in for the Baidu map SDK WalkingRouteLine: a walking route's length (metres) and duration (seconds).
package com.baidu.mapapi.search.route;

public class WalkingRouteLine {
    private final int distance;
    private final int duration;

    public WalkingRouteLine(int distance, int duration) {
        this.distance = distance;
        this.duration = duration;
    }

    public int getDistance() {
        return distance;
    }

    public int getDuration() {
        return duration;
    }
}
