// Stand-in for the company's config-center SDK, which can't be had here: a value is read from the
// JVM system property "appName.key" (e.g. -Ddonation-service.total-amount-addition=100).
package com.hs.cfg.center.sdk;

public class AppCfgCenter {

    /**
     * The system property named appName + "." + key, converted to the default's type, else the default.
     */
    @SuppressWarnings("unchecked")
    public static <T> T getKey(String appName, String key, T defaultValue) {
        String value = System.getProperty(appName + "." + key);
        if (value == null) {
            return defaultValue;
        }
        if (defaultValue instanceof Long) {
            return (T) Long.valueOf(value);
        }
        if (defaultValue instanceof Integer) {
            return (T) Integer.valueOf(value);
        }
        return (T) value;
    }
}
