// Stand-in for protobuf's shared empty immutable list.
package app.protocol;

import java.util.ArrayList;

public final class EmptyLists {
    public static final ProtoList<Object> EMPTY = new ProtoList<>(new ArrayList<>(0));

    static {
        EMPTY.makeImmutable();
    }
}
