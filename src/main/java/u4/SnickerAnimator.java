package u4;

/** Item animator of the player's side list; the list shows its changes at once. */
public final class SnickerAnimator {
}
