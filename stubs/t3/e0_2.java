// Stands for Glide's Resource, for the stray transcoder copy d4.a_2: it is the real interface.
package t3;

import com.bumptech.glide.load.engine.Resource;

public interface e0_2 extends Resource {
}
