package com.ironsource.mediationsdk.logger;

/** Stand-in for the ironSource ad SDK's error, which the app's callbacks receive and don't read. */
public class IronSourceError {
}
