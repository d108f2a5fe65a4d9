// Stand-in for protobuf's ListFieldSchema: merges and freezes a message's repeated field at a field offset.
package app.protocol;

public abstract class ListMergerBase {
    public abstract <E> void mergeList(Object target, Object source, long offset);

    public abstract void makeImmutable(Object message, long offset);
}
