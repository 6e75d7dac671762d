package com.google.common.graph;

import com.google.common.base.Function;

public final class a_2 implements Function {
    // selects which mapping of the graph is applied
    public final int c;
    public final AbstractBaseGraph$2 d;

    public a_2(AbstractBaseGraph$2 graph, int kind) {
        c = kind;
        d = graph;
    }

    /**
     * Kinds 0 and 1 select two mappings; any other value falls through to the third, so an unknown
     * kind never throws.
     */
    @Override
    public final Object apply(Object object) {
        int c = this.c;
        AbstractBaseGraph$2 d = this.d;
        switch (c) {
            case 0:
                return AbstractBaseGraph$2.c(d, object);
            case 1:
                return AbstractBaseGraph$2.d(d, object);
            default:
                return AbstractBaseGraph$2.f(d, object);
        }
    }

}
