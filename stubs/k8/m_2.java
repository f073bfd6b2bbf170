// Stand-in for Gson (R8 name); hands on to com.google.gson.Gson.
package k8;

import com.google.gson.Gson;

import java.lang.reflect.Type;

public final class m_2 {
    private final Gson gson = new Gson();

    /** fromJson(json, type). */
    public Object a(String json, Type type) {
        return gson.fromJson(json, type);
    }
}
