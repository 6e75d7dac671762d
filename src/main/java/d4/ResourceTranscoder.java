/*
 * Converts one Glide resource into another, guided by the load options it is given.
 */
package d4;

import com.bumptech.glide.load.Options;

import com.bumptech.glide.load.engine.Resource;

/**
 * Maps one `Resource` to another, using the given `Options`.
 */
public interface ResourceTranscoder {
    Resource transcode(Resource resource, Options options);
}
