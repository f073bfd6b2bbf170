// Stand-in for Glide's ImageViewTargetFactory (renamed by the decompiler).
package config;

public class TaskConfig {
}
