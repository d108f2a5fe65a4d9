// Stand-in for an ad SDK task helper.
package a0;

public class a_2 {
    public static void w(Object target, k6.ke0 task) {
    }
}
