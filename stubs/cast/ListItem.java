// Stand-in for the cast framework's session base type.
package cast;

public abstract class ListItem {
}
