// Stand-in for the cast library's callback for messages received on a namespace.
package callbacks;

public interface MessageCallback {
}
