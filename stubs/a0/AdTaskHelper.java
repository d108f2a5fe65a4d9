// Stand-in for an ad SDK task helper.
package a0;

public class AdTaskHelper {
    public static void post(Object target, k6.ke0 task) {
    }
}
