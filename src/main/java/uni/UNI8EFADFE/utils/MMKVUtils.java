/*
 * Stores and reads simple values in MMKV, either in the default instance or in a named one chosen
 * by mmapID. put picks the typed encode from the value's runtime class, and get picks the typed
 * decode from the default value's class, so the default decides how a key is read. MMKV must be
 * initialized before any call.
 */
package uni.UNI8EFADFE.utils;

import com.tencent.mmkv.MMKV;

/*
 * 本地缓存
 * */

public class MMKVUtils {
    public static void put(String key, Object value) {
        MMKV mmkv = MMKV.defaultMMKV();
        // Only String, Integer, Boolean, Float and Long are written. Any other type, or null, is
        // ignored without error and nothing is stored.
        if (value instanceof String) {
            mmkv.encode(key, (String) value);
        } else if (value instanceof Integer) {
            mmkv.encode(key, (Integer) value);
        } else if (value instanceof Boolean) {
            mmkv.encode(key, (Boolean) value);
        } else if (value instanceof Float) {
            mmkv.encode(key, (Float) value);
        } else if (value instanceof Long) {
            mmkv.encode(key, (Long) value);
        }
    }

    public static Object get(String key, Object defaultValue) {
        MMKV mmkv = MMKV.defaultMMKV();
        // Read a key with a default of the same type it was written with. For example, get("n", 0)
        // decodes an int and returns it boxed as an Integer, so callers cast the result.
        if (defaultValue instanceof String) {
            return mmkv.decodeString(key, (String) defaultValue);
        } else if (defaultValue instanceof Integer) {
            return mmkv.decodeInt(key, (Integer) defaultValue);
        } else if (defaultValue instanceof Boolean) {
            return mmkv.decodeBool(key, (Boolean) defaultValue);
        } else if (defaultValue instanceof Float) {
            return mmkv.decodeFloat(key, (Float) defaultValue);
        } else if (defaultValue instanceof Long) {
            return mmkv.decodeLong(key, (Long) defaultValue);
        }
        // A null default, or one of an unsupported type, returns null without reading the store.
        return null;
    }

    public static void put(String mmapID, String key, Object value) {
        MMKV mmkv = MMKV.mmkvWithID(mmapID);
        if (value instanceof String) {
            mmkv.encode(key, (String) value);
        } else if (value instanceof Integer) {
            mmkv.encode(key, (Integer) value);
        } else if (value instanceof Boolean) {
            mmkv.encode(key, (Boolean) value);
        } else if (value instanceof Float) {
            mmkv.encode(key, (Float) value);
        } else if (value instanceof Long) {
            mmkv.encode(key, (Long) value);
        }
    }


    public static Object get(String mmapID, String key, Object defaultValue) {
        MMKV mmkv = MMKV.mmkvWithID(mmapID);
        if (defaultValue instanceof String) {
            return mmkv.decodeString(key, (String) defaultValue);
        } else if (defaultValue instanceof Integer) {
            return mmkv.decodeInt(key, (Integer) defaultValue);
        } else if (defaultValue instanceof Boolean) {
            return mmkv.decodeBool(key, (Boolean) defaultValue);
        } else if (defaultValue instanceof Float) {
            return mmkv.decodeFloat(key, (Float) defaultValue);
        } else if (defaultValue instanceof Long) {
            return mmkv.decodeLong(key, (Long) defaultValue);
        }
        return null;
    }

    /**
     * Acts only on the default instance, as clean does; keys stored under an mmapID are left in
     * place.
     */
    public static void remove(String key) {
        MMKV mmkv = MMKV.defaultMMKV();
        mmkv.remove(key);
    }

    public static void clean() {
        MMKV mmkv = MMKV.defaultMMKV();
        mmkv.clearAll();
    }
}
