package g5;

/** The TV home's radio card. */
public class RadioCard {
    public String title;
}
