// Stand-in for the selection callback of an unidentified library grid registry (renamed).
package grid;

public class GridSelection {
    public final GridHost owner;

    public GridSelection(GridHost owner) {
        this.owner = owner;
    }
}
