// Stand-in for Gson's TypeToken: an anonymous subclass captures T in b.
package ba;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class a_2<T> {
    public final Type b = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
}
