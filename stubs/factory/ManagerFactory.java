// Stand-in for Glide's RequestManagerRetriever.RequestManagerFactory (under another name).
package factory;

public class ManagerFactory {
}
