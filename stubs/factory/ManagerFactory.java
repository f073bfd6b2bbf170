// Stand-in for Glide's RequestManagerRetriever.RequestManagerFactory (renamed by the decompiler).
package factory;

public class ManagerFactory {
}
