package g5;

/** A card of the TV home's action row: its title, icon and which action it starts (0 to 3). */
public class ActionCard {
    public String title;
    public int iconRes;
    public int id;
}
