/*
 * Copies a Unity Ads zone id into the launcher's rewarded or video zone field, depending on which
 * known name it matches; any other id leaves both fields unchanged.
 */
package com.cyrizo.fsmemo.app;

class ZoneAssigner implements Runnable {

    final UnityAdsListener listener;
    final String zoneId;

    ZoneAssigner(UnityAdsListener listener, String zoneId) {
        this.listener = listener;
        this.zoneId = zoneId;
    }

    @Override
    public void run() {
        // A null zoneId throws NullPointerException in this string switch.
        switch (zoneId) {
            case "rewardedVideo":
            case "rewardedVideoZone":
            case "incentivizedZone":
                listener.launcher.rewardedZoneId = zoneId;
                break;
            case "video":
            case "defaultZone":
            case "defaultVideoAndPictureZone":
                listener.launcher.videoZoneId = zoneId;
                break;
            default:
                break;
        }
    }
}
