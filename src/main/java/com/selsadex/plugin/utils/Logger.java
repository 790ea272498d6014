package com.selsadex.plugin.utils;

import android.util.Log;

public class Logger {
    /**
     * Writes the message to Android's log, tagged with the name of the class that sends it.
     */
    public static void showLog(String message, Class<?> cls) {
        // The tag is the full class name, so filtering on the package prefix finds the plug-in's
        // lines. A null class throws NullPointerException.
        Log.d(cls.getName(), message);
    }
}
