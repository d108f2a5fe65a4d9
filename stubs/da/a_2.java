// Stand-in for ad error mapping.
package da;

import k6.ql;

public class a_2 {
    public static final Object H = new Object();

    public static ql g(Throwable th) {
        return new ql();
    }
}
