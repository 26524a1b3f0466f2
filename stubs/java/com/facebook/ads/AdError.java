package com.facebook.ads;

/**
 * Stand-in for Audience Network's load error; no load fails here.
 */
public class AdError {
}
