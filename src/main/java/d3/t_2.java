package d3;

import java.util.ArrayList;
import java.util.List;

/**
 * Trim-path content. A change in any of its three animations is passed on to every listener added
 * through `c`.
 */
public final class t_2 implements c_2, e3.a_2 {
    public final int c;
    public final boolean a;
    public final e3.i_2 d;
    public final e3.i_2 e;
    public final e3.i_2 f;
    public final ArrayList b = new ArrayList();

    public t_2(j3.b_2 baseLayer, i3.p_2 trimPathData) {
        this.a = trimPathData.e;
        this.c = trimPathData.a;
        this.d = (e3.i_2) trimPathData.b.a();
        this.e = (e3.i_2) trimPathData.c.a();
        this.f = (e3.i_2) trimPathData.d.a();
        // Each animation is attached to the base layer and also reports back to this object.
        baseLayer.f(d);
        baseLayer.f(e);
        baseLayer.f(f);
        d.a(this);
        e.a(this);
        f.a(this);
    }

    @Override
    public final void b(List contentsBefore, List contentsAfter) {
    }

    @Override
    public final void a() {
        // The size is re-read on each pass, so a listener added during notification is also
        // called.
        for (int i = 0; i < b.size(); i++) {
            ((e3.a_2) b.get(i)).a();
        }
    }

    public final void c(e3.a_2 listener) {
        b.add(listener);
    }
}
