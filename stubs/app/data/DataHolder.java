// Stand-in for a library factory's arguments (renamed).
package app.data;

public class DataHolder {
    public Object cache;
    public Object builder;
}
