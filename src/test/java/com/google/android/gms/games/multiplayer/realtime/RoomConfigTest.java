/*
 * Robolectric test of the room configuration builder. Auto-match criteria are a Bundle holding
 * three fixed keys, and a builder must start from an update listener. Each build returns a config
 * that later builder calls do not change.
 */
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

/** The room configuration and its builder. */
@RunWith(RobolectricTestRunner.class)
public class RoomConfigTest {

    @Test
    public void builtConfigReturnsWhatWasSet() {
        RoomUpdateListener updates = new RoomUpdateListener() { };
        RoomStatusUpdateListener status = new RoomStatusUpdateListener() { };
        RealTimeMessageReceivedListener messages = new RealTimeMessageReceivedListener() { };
        // Min 2, max 4 players and mask 8 land under fixed keys in the Bundle.
        Bundle criteria = RoomConfig.createAutoMatchCriteria(2, 4, 8L);
        assertEquals(2, criteria.getInt("min_automatch_players"));
        assertEquals(4, criteria.getInt("max_automatch_players"));
        assertEquals(8L, criteria.getLong("exclusive_bit_mask"));

        RoomConfig$Builder builder = RoomConfig.builder(updates);
        // Built before any setter, so the asserts below show that later calls leave it unchanged
        // and show the defaults: a null invitation, variant -1 and no invited players.
        RoomConfig empty = builder.build();
        // Invitees accumulate across calls and duplicates are kept, so p1 followed by p2 and p1
        // gives p1, p2, p1.
        builder.setAutoMatchCriteria(criteria).setInvitationIdToAccept("invitation").setRoomStatusUpdateListener(status)
                .setMessageReceivedListener(messages).addPlayersToInvite(new ArrayList<String>(List.of("p1")))
                .addPlayersToInvite(new ArrayList<String>(List.of("p2", "p1")));
        RoomConfig config = builder.build();

        assertNull(empty.getInvitationId());
        assertEquals(-1, empty.getVariant());
        assertArrayEquals(new String[0], empty.getInvitedPlayerIds());
        assertSame(updates, config.getRoomUpdateListener());
        assertEquals("invitation", config.getInvitationId());
        assertSame(status, config.getRoomStatusUpdateListener());
        assertSame(messages, config.getMessageReceivedListener());
        assertArrayEquals(new String[]{"p1", "p2", "p1"}, config.getInvitedPlayerIds());
        // assertSame shows the config holds the very Bundle passed in, not a copy.
        assertSame(criteria, config.getAutoMatchCriteria());
        // Sockets stay off unless they are set.
        assertFalse(config.isSocketEnabled());
    }

    @Test
    public void builderNeedsAnUpdateListener() {
        // A null listener fails when the builder is created, not at build.
        NullPointerException e = assertThrows(NullPointerException.class, () -> RoomConfig.builder(null));
        assertEquals("Must provide a RoomUpdateListener", e.getMessage());
    }
}
