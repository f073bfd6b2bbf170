// Stand-in for the view-holder type of an unidentified library grid registry (renamed).
package grid;

public class ItemHolder {
}
