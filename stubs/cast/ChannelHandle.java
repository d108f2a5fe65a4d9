// Stand-in for a library type only named here (no members used).
package cast;

public class ChannelHandle {
}
