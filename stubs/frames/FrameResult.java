// Stand-in for a library type only named here (no members used).
package frames;

public class FrameResult {
}
