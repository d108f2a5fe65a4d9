// Stand-in for an obfuscated support class used only as a constructor marker type.
package android.support.v4.media;

public class a_2 {
}
