package com.google.android.gms.common.api;

/**
 * Stand-in for game services' result of a call.
 */
public interface Result {
}
