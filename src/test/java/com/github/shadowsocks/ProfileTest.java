/*
 * Checks two things about database.Profile: how it sorts and how it survives a Parcel. Sorting is
 * driven by ping scores cached through AloneWeightDictionaries_2 under a "host:port" key. A
 * profile parceled and read back through CREATOR must equal the original and keep its port, VIP
 * flag, ISO code and group id.
 */
package com.github.shadowsocks;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.Parcel;

import com.github.shadowsocks.MmAmpereUnexpected.AloneWeightDictionaries_2;
import com.github.shadowsocks.database.Profile;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ProfileTest {

    /**
     * Three servers sharing the "b, a, c" naming, one of them on IPv6. The is_vip and is_auto
     * flags sit on different entries, so each flag can be told apart after a round trip.
     */
    private static final String SERVERS = "[{\"name\":\"b\",\"host\":\"127.0.0.2\",\"port\":8388,\"is_vip\":true},"
            + "{\"name\":\"a\",\"host\":\"127.0.0.1\",\"port\":8388,\"is_auto\":true},"
            + "{\"name\":\"c\",\"host\":\"::1\",\"port\":443}]";

    private static List<Profile> servers() {
        return new Gson().fromJson(SERVERS, new TypeToken<ArrayList<Profile>>() { }.getType());
    }

    @Test
    public void sortsByCachedPingScoreBestFirst() {
        List<Profile> list = servers();
        // The cache key wraps an IPv6 host in brackets, as in "[::1]:443". Server "a" gets no
        // score at all, and the test expects it to sort after the two scored servers.
        AloneWeightDictionaries_2.YelpQualityClinical("[::1]:443", 4000);
        AloneWeightDictionaries_2.YelpQualityClinical("127.0.0.2:8388", 900);
        // The expected result is c (4000), then b (900), then a (no score), so a higher cached
        // score sorts first.
        Collections.sort(list);
        assertEquals("c", list.get(0).getName());
        assertEquals("b", list.get(1).getName());
        assertEquals("a", list.get(2).getName());
    }

    @Test
    public void survivesAParcel() {
        Profile p = servers().get(0);
        p.setIsoCode("US");
        p.setGroupId("g1");
        Parcel parcel = Parcel.obtain();
        p.writeToParcel(parcel, 0);
        // Writing leaves the parcel's position at its end. Rewinding to 0 lets createFromParcel
        // read the fields back from the start.
        parcel.setDataPosition(0);
        Profile back = Profile.CREATOR.createFromParcel(parcel);
        // Equality alone could hide fields that equals ignores, so the field checks that follow
        // confirm each value crossed the parcel.
        assertEquals(p, back);
        assertEquals(8388, back.getPort());
        assertEquals(true, back.isVip());
        assertEquals("US", back.getIsoCode());
        assertEquals("g1", back.getGroupId());
    }
}
