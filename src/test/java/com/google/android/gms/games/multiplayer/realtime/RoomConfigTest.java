package com.google.android.gms.games.multiplayer.realtime;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 10: the room configuration and its builder. */
@RunWith(RobolectricTestRunner.class)
public class RoomConfigTest {

    @Test
    public void builtConfigReturnsWhatWasSet() {
        RoomUpdateListener updates = new RoomUpdateListener() { };
        RoomStatusUpdateListener status = new RoomStatusUpdateListener() { };
        RealTimeMessageReceivedListener messages = new RealTimeMessageReceivedListener() { };
        Bundle criteria = RoomConfig.a(2, 4, 8L);
        assertEquals(2, criteria.getInt("min_automatch_players"));
        assertEquals(4, criteria.getInt("max_automatch_players"));
        assertEquals(8L, criteria.getLong("exclusive_bit_mask"));

        RoomConfig$Builder builder = RoomConfig.a(updates);
        RoomConfig empty = builder.a();
        builder.a(criteria).a("invitation").a(status).a(messages)
                .a(new ArrayList<String>(List.of("p1"))).a(new ArrayList<String>(List.of("p2", "p1")));
        RoomConfig config = builder.a();

        assertNull(empty.b());
        assertEquals(-1, empty.e());
        assertArrayEquals(new String[0], empty.f());
        assertSame(updates, config.a());
        assertEquals("invitation", config.b());
        assertSame(status, config.c());
        assertSame(messages, config.d());
        assertArrayEquals(new String[]{"p1", "p2", "p1"}, config.f());
        assertSame(criteria, config.g());
        assertFalse(config.h());
    }

    @Test
    public void builderNeedsAnUpdateListener() {
        NullPointerException e = assertThrows(NullPointerException.class, () -> RoomConfig.a((RoomUpdateListener) null));
        assertEquals("Must provide a RoomUpdateListener", e.getMessage());
    }
}
