// Stand-in for the cast framework's session base type.
package com.google.android.gms.cast.framework;

/**
 * Empty here, while the cast framework's Session has members such as isConnected.
 */
public abstract class Session {
}
