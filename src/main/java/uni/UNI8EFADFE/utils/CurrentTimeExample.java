package uni.UNI8EFADFE.utils;

/**
 * Current time as a Unix timestamp in seconds, the unit the request payloads use.
 */
public class CurrentTimeExample {

    public static long getCurrentTimeSeconds() {
        return System.currentTimeMillis() / 1000;
    }
}
