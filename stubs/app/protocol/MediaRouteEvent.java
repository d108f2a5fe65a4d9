// Stand-in for a protobuf message type only named in a layout.
package app.protocol;

public class MediaRouteEvent {
}
