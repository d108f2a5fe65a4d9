// Stand-in for the player's extractor input: a readable stream with a position and a known length.
package ads;

public abstract class DataInput {
    public abstract long getPosition();

    public abstract long getLength();
}
