// Stand-in for Volley's DiskBasedCache: response bodies with an expiry, one file per url.
package com.android.volley.toolbox;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Unlike Volley's cache, there is no size cap and no pruning, so expired files stay on disk.
 */
public class DiskBasedCache {
    private final CacheDirSupplier folder;

    public DiskBasedCache(CacheDirSupplier folder) {
        this.folder = folder;
    }

    private File file(String key) {
        return new File(folder.get(), Integer.toHexString(key.hashCode()) + "-" + key.length());
    }

    /** The cached body for the key, or null when missing, expired or unreadable. */
    public synchronized byte[] get(String key) {
        File f = file(key);
        try (DataInputStream in = new DataInputStream(new FileInputStream(f))) {
            if (!key.equals(in.readUTF()) || in.readLong() < System.currentTimeMillis()) return null;
            byte[] data = new byte[in.readInt()];
            in.readFully(data);
            return data;
        } catch (IOException e) {
            return null;
        }
    }

    /** Stores the body for maxAgeMs; a write failure leaves the cache without it. */
    public synchronized void put(String key, byte[] data, long maxAgeMs) {
        File f = file(key);
        f.getParentFile().mkdirs();
        try (DataOutputStream out = new DataOutputStream(new FileOutputStream(f))) {
            out.writeUTF(key);
            out.writeLong(System.currentTimeMillis() + maxAgeMs);
            out.writeInt(data.length);
            out.write(data);
        } catch (IOException e) {
            f.delete();
        }
    }
}
