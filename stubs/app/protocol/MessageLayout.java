// Stand-in for protobuf's RawMessageInfo (second name): the same layout info.
package app.protocol;

public class MessageLayout extends RawMessageInfo {
    public MessageLayout(Object defaultInstance, String info, Object[] objects) {
        super(defaultInstance, info, objects);
    }
}
