// Stand-in for the TV Companion Library's Program under the name the session runnable uses; the
// same program as tvmodel.TvProgram (every program read from the provider is made as epg.Program).
package media;

public class MediaItem extends tvmodel.TvProgram {
}
