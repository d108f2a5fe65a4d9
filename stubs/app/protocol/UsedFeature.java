// Stand-in for a used feature: its id.
package app.protocol;

public class UsedFeature {
    public int id;

    public UsedFeature(int id) {
        this.id = id;
    }
}
