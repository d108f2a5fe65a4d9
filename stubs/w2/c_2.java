// Stand-in for Volley's DiskBasedCache: response bodies with an expiry, one file per url.
package w2;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public class c_2 {
    private final j_2 folder;

    public c_2(j_2 folder) {
        this.folder = folder;
    }

    private File file(String key) {
        return new File(folder.a(), Integer.toHexString(key.hashCode()) + "-" + key.length());
    }

    /** The cached body for the key, or null when missing, expired or unreadable. */
    public synchronized byte[] a(String key) {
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
    public synchronized void a(String key, byte[] data, long maxAgeMs) {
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
