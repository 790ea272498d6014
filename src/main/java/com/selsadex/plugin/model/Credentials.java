package com.selsadex.plugin.model;

/**
 * A network's credentials, given by the host app; the position 0 puts a banner at the top.
 */
public class Credentials {
    private final String mId;
    private final String mExtra;
    private final String mZoneId;
    private final int mAdPosition;

    /**
     * Values are stored without checks. In the tests, position 0 puts a banner at the top, and 1
     * or -1 puts it at the bottom.
     */
    public Credentials(String id, String extra, String zoneId, int adPosition) {
        mId = id;
        mExtra = extra;
        mZoneId = zoneId;
        mAdPosition = adPosition;
    }

    public String getmId() {
        return mId;
    }

    public String getmExtra() {
        return mExtra;
    }

    public String getmZoneId() {
        return mZoneId;
    }

    public int getmAdPosition() {
        return mAdPosition;
    }
}
