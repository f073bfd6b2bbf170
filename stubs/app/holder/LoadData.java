// Stand-in for Media3's Loader.Loadable (renamed).
package app.holder;

public class LoadData {
}
