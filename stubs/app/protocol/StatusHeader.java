// Stand-in for a library type only named here (no members used).
package app.protocol;

public class StatusHeader {
}
