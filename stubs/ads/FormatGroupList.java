// Stand-in for the player's track group array.
package ads;

public class FormatGroupList {
    public final FormatGroup[] groups;

    public FormatGroupList(FormatGroup[] groups) {
        this.groups = groups;
    }
}
