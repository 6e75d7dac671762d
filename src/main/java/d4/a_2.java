package d4;

import com.bumptech.glide.load.Options;

import com.bumptech.glide.load.engine.Resource;

/**
 * Maps one `Resource` resource to another, using a `Options` context.
 */
public interface a_2 {
    Resource h(Resource resource, Options context);
}
