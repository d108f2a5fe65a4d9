// Stand-in for Glide's entry point: Glide.with(context).load(path) starts an image request.
package com.bumptech.glide;

import android.content.Context;
import java.io.File;

public class Glide {
    public static Glide with(Context context) {
        return new Glide();
    }

    public RequestBuilder load(String path) {
        return new RequestBuilder(path);
    }

    public RequestBuilder load(File file) {
        return new RequestBuilder(file.getPath());
    }
}
