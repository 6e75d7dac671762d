/*
 * Holds the start, end and offset float animations of a trim path, which are created from the
 * shape data and attached to the base layer. Whenever any of the three changes, onValueChanged
 * passes the event on to every registered listener in the order the listeners were added.
 * setContents is empty, so the trim path ignores its sibling contents.
 */
package d3;

import java.util.ArrayList;
import java.util.List;

/**
 * Trim-path content. A change in any of its three animations is passed on to every listener added
 * through `addListener`.
 */
public final class TrimPathContent implements Content, e3.AnimationListener {
    public final int type;
    public final boolean hidden;
    public final e3.FloatKeyframeAnimation start;
    public final e3.FloatKeyframeAnimation end;
    public final e3.FloatKeyframeAnimation offset;
    /**
     * Raw list of e3.AnimationListener objects; entries are cast back when notified, so adding any
     * other type fails only at notification time.
     */
    public final ArrayList listeners = new ArrayList();

    public TrimPathContent(j3.BaseLayer baseLayer, i3.ShapeTrimPath trimPathData) {
        this.hidden = trimPathData.hidden;
        this.type = trimPathData.type;
        this.start = (e3.FloatKeyframeAnimation) trimPathData.start.createAnimation();
        this.end = (e3.FloatKeyframeAnimation) trimPathData.end.createAnimation();
        this.offset = (e3.FloatKeyframeAnimation) trimPathData.offset.createAnimation();
        // Each animation is attached to the base layer and also reports back to this object.
        baseLayer.addAnimation(start);
        baseLayer.addAnimation(end);
        baseLayer.addAnimation(offset);
        start.addUpdateListener(this);
        end.addUpdateListener(this);
        offset.addUpdateListener(this);
    }

    @Override
    public final void setContents(List contentsBefore, List contentsAfter) {
    }

    @Override
    public final void onValueChanged() {
        // The size is re-read on each pass, so a listener added during notification is also
        // called.
        for (int i = 0; i < listeners.size(); i++) {
            ((e3.AnimationListener) listeners.get(i)).onValueChanged();
        }
    }

    /**
     * Duplicates are kept, so a listener added twice is notified twice for each change.
     */
    public final void addListener(e3.AnimationListener listener) {
        listeners.add(listener);
    }
}
