// Stand-in for Glide's entry point: Glide.with(context).load(path) starts an image request.
package com.bumptech.glide;

import android.content.Context;
import java.io.File;

public class Glide {
    public static Glide with(Context context) {
        return new Glide();
    }

    public h_2 load(String path) {
        return new h_2(path);
    }

    public h_2 load(File file) {
        return new h_2(file.getPath());
    }
}
