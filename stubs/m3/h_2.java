// Stand-in for Glide's CenterCrop transformation.
package m3;

public class h_2 {
}
