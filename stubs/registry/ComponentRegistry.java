// Stand-in for Glide's GlideExperiments (renamed by the decompiler).
package registry;

public class ComponentRegistry {
}
