/*
 * One static instance each, shared across the process; the library's API and SCOPE_GAMES are
 * objects, not strings.
 */
package com.google.android.gms.games;

import com.google.android.gms.games.achievement.Achievements;
import com.google.android.gms.games.request.Requests;

/**
 * Stand-in for Google Play game services: the achievements and the requests between friends.
 */
public final class Games {

    public static final String API = "Games.API";
    public static final String SCOPE_GAMES = "https://www.googleapis.com/auth/games";

    public static final Achievements Achievements = new Achievements();
    public static final Requests Requests = new Requests();
}
