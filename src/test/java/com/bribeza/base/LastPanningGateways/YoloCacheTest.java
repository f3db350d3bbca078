/*
 * Robolectric tests of YoloCache running under BaseApplication, which opens the cache. They cover
 * round trips of a long, a list and an encrypted User, removal under both the sp_key_ and
 * file_key_ prefixes, and encodeValue/decodeValue. The encrypted case also reads the raw record
 * from the SharedPreferences file yolo_cache, bypassing YoloCache, to check that the token is not
 * stored verbatim.
 */
package com.bribeza.base.LastPanningGateways;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import com.bribeza.base.app.BaseApplication;
import com.bribeza.base.auth.bean.User;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.List;

/**
 * The cache as the application opens it (BaseApplication.onCreate).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class YoloCacheTest {

    /**
     * Reads the record exactly as stored; returns null when the key is absent.
     */
    private static String rawSpRecord(String key) {
        Context context = RuntimeEnvironment.getApplication();
        return context.getSharedPreferences("yolo_cache", Context.MODE_PRIVATE).getString(key, null);
    }

    @Test
    public void plainValuesRoundTripInBothStores() {
        assertTrue(YoloCache.put("sp_key_test_ts", 1234567890123L));
        assertEquals(1234567890123L, YoloCache.getLong("sp_key_test_ts", 0L));

        List<String> list = Arrays.asList("a", "b");
        assertTrue(YoloCache.put("file_key_test_list", list));
        // Passing the raw List.class gives an unchecked List<String>. The equality check passes
        // because Arrays.asList equals any list with the same elements in the same order.
        List<String> back = YoloCache.getValueOrDefault("file_key_test_list", null, List.class);
        assertEquals(list, back);
        assertTrue(YoloCache.contains("file_key_test_list"));
    }

    @Test
    public void encryptedValueRoundTripsAndIsNotStoredInPlain() {
        User user = new User();
        user.setUid("uid-42");
        user.setToken("secret-token");
        // The third argument, true, asks for the encrypted form that the next assertions inspect.
        assertTrue(YoloCache.putValue("sp_key_auth_user", user, true));

        String raw = rawSpRecord("sp_key_auth_user");
        assertNotNull(raw);
        // This proves only that the plain token string is absent from the record.
        assertFalse(raw.contains("secret-token"));

        // The value is read back with no encryption flag, yet the token comes back in plain text.
        User back = YoloCache.getValueOrDefault("sp_key_auth_user", null, User.class);
        assertEquals("uid-42", back.getUid());
        assertEquals("secret-token", back.getToken());
    }

    @Test
    public void removeDeletesFromTheStoreOfTheKeyPrefix() {
        YoloCache.put("sp_key_test_flag", true);
        YoloCache.put("file_key_test_flag", true);
        assertTrue(YoloCache.remove("sp_key_test_flag"));
        assertTrue(YoloCache.remove("file_key_test_flag"));
        assertFalse(YoloCache.contains("sp_key_test_flag"));
        assertFalse(YoloCache.contains("file_key_test_flag"));
        // After removal, reads fall back to the given defaults: false here and null below.
        assertFalse(YoloCache.getBoolean("sp_key_test_flag", false));
        assertNull(YoloCache.getValueOrDefault("file_key_test_flag", null, Boolean.class));
    }

    @Test
    public void encodedValueDecodesBack() {
        User user = new User();
        user.setUid("u1");
        // The encoded string feeds straight into decodeValue, so the two must use the same format.
        String encoded = YoloCache.encodeValue(user);
        User back = YoloCache.decodeValue(encoded, User.class);
        assertEquals("u1", back.getUid());
    }
}
