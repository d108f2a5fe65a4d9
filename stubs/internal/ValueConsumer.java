// Stand-in for an ad SDK value consumer.
package internal;

public interface ValueConsumer {
    void accept(Object value);
}
