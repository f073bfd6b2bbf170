// Stand-in for Glide's Options (R8 name).
package c6;

public final class i {
}
