// Stand-in for the dynamic-loading object wrapper: holds an object so it can be passed as a binder and taken back.
package dynamic;

public final class ObjectHolder<T> extends ObjectHandle {
    public final T value;

    public ObjectHolder(T value) {
        this.value = value;
    }
}
