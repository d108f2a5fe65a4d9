// Stand-in for Glide under its obfuscated name: b_2.d(context).j(path) starts an image request.
package com.bumptech.glide;

import android.content.Context;

public class b_2 {
    private b_2() {
    }

    public static b_2 d(Context context) {
        return new b_2();
    }

    public h_2 j(String path) {
        return new h_2(path);
    }
}
