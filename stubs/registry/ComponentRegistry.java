// Stand-in for Glide's GlideExperiments (under another name).
package registry;

public class ComponentRegistry {
}
