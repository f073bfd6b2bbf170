// Stand-in for a library holder of two views and a factory's arguments (renamed).
package app.core;

public class ResultsParams {
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;
    public Object filterOne;
    public Object filterTwo;
    public Object owner;
}
