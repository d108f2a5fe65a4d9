// Stand-in for the ad library's object wrapper: holds an object as a binder and hands it back out.
package wrapper;

public final class BinderWrapper<T> extends IWrapper.Stub {
    public final T value;

    public BinderWrapper(T value) {
        this.value = value;
    }

    public static Object unwrap(IWrapper wrapper) {
        return wrapper instanceof BinderWrapper ? ((BinderWrapper<?>) wrapper).value : null;
    }
}
