// Stand-in for Gson's TypeToken (R8 name): a subclass records its type argument.
package r8;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class a_2<T> {
    /** The type argument T of the subclass, e.g. List<ChannelItem>. */
    public final Type b;

    protected a_2() {
        Type superclass = getClass().getGenericSuperclass();
        if (!(superclass instanceof ParameterizedType)) {
            throw new IllegalStateException("TypeToken must be created with a type argument");
        }
        b = ((ParameterizedType) superclass).getActualTypeArguments()[0];
    }
}
