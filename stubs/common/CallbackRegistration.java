// Stand-in for Play services' listener registration handle (only named here).
package common;

public class CallbackRegistration {
}
