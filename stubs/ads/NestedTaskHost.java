// Stand-in for an ad SDK task holder reaching a nested handler.
package ads;

public class NestedTaskHost {
    public Inner inner;

    public static class Inner {
        public Handler handler;
    }

    public static class Handler {
        public void handle() {
        }
    }
}
