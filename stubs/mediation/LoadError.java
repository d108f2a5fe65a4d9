// Stand-in for a mediation load error.
package mediation;

public class LoadError extends Exception {
    public int code;
    public String message;
    public String domain;

    public Object toInfo() {
        return this;
    }
}
