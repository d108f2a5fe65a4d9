// Stand-in for the player's extractor holder: the chosen parser and the input it reads.
package common;

import ads.ContainerParser;

public class ComponentHolder {
    public ContainerParser parser;
    public Object input;
}
