package com.google.android.gms.games;

import com.google.android.gms.games.achievement.Achievements;
import com.google.android.gms.games.request.Requests;

/**
 * Stand-in for Google Play game services: g the achievements, r the requests between friends.
 */
public final class Games {

    public static final String API = "Games.API";
    public static final String SCOPE_GAMES = "https://www.googleapis.com/auth/games";

    public static final Achievements g = new Achievements();
    public static final Requests r = new Requests();
}
