// Stand-in for the player's container extractor.
package ads;

public class ContainerParser {
}
