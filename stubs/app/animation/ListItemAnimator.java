// Stand-in for AndroidX RecyclerView's DefaultItemAnimator (renamed); items change at once.
package app.animation;

public class ListItemAnimator {
}
