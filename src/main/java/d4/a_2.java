package d4;

import r3.k_2;

import t3.e0_2;

/**
 * Maps one `e0_2` resource to another, using a `k_2` context.
 */
public interface a_2 {
    e0_2 h(e0_2 resource, k_2 context);
}
