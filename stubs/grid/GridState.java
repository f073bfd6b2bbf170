// Stand-in for the state of an unidentified library grid registry (renamed).
package grid;

public class GridState {
    public GridAdapter adapter;
    public String selectedKey;
}
