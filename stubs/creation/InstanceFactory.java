// Stand-in for Gson's ObjectConstructor (R8-merged name).
package creation;

/** Makes a new instance of one type. */
public interface InstanceFactory {
    Object createInstance();
}
