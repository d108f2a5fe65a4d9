// Stand-in for the cast framework's provider of sessions of another kind.
package cast;

public abstract class SessionProvider {
}
