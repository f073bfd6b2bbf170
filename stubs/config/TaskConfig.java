// Stand-in for Glide's ImageViewTargetFactory (under another name).
package config;

public class TaskConfig {
}
