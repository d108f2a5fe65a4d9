// Stand-in for Play services' Status: a status code (0 = success) and an optional message.
package com.google.android.gms.common.api;

public final class Status {
    public final int z;
    public final String A;

    public Status(int code, String message) {
        this.z = code;
        this.A = message;
    }
}
