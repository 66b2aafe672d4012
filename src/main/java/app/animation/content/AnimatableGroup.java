/*
 * Builds position, scale and rotation float animations from a ShapeGroup, registers each with the
 * layer and subscribes itself to all three. A change in any of them is passed on to every listener
 * added through addListener. Listeners are called in the order they were added. The group's hidden
 * flag and shape path are copied once at construction and never change.
 */
package app.animation.content;

import app.animation.keyframe.FloatKeyframeAnimation;
import app.animation.keyframe.ValueChangeListener;
import app.animation.layer.BaseLayer;
import app.keyframe.SinglePathKeyframeFactory;
import app.model.content.ShapeGroup;
import app.model.content.ShapePath;

import java.util.ArrayList;
import java.util.List;

public final class AnimatableGroup implements ContentNode, ValueChangeListener
{
    /**
     * Raw list of listeners. add does no duplicate check, so a listener added twice is notified
     * twice for each change.
     */
    public final ArrayList listeners = new ArrayList();
    public final boolean hidden;
    public final ShapePath shapePath;
    public final FloatKeyframeAnimation positionAnimation;
    public final FloatKeyframeAnimation scaleAnimation;
    public final FloatKeyframeAnimation rotationAnimation;

    @Override
    public void setContents( List contentsBefore, List contentsAfter ) {}

    public AnimatableGroup( BaseLayer layer, ShapeGroup group )
    {
        // Dereferences group, so a null group fails here with NullPointerException before any
        // field is assigned.
        group.getClass();
        hidden = group.hidden;
        shapePath = (ShapePath)group.shapePath;
        positionAnimation = group.position.createAnimation();
        // The scale and rotation sources must be SinglePathKeyframeFactory instances, or the cast
        // throws ClassCastException.
        scaleAnimation = ((SinglePathKeyframeFactory)group.scale).createAnimation();
        rotationAnimation = ((SinglePathKeyframeFactory)group.rotation).createAnimation();
        layer.addAnimation( positionAnimation );
        layer.addAnimation( scaleAnimation );
        layer.addAnimation( rotationAnimation );
        positionAnimation.addUpdateListener( this );
        scaleAnimation.addUpdateListener( this );
        rotationAnimation.addUpdateListener( this );
    }

    public void addListener( ValueChangeListener listener )
    {
        listeners.add( listener );
    }

    @Override
    public void onValueChanged()
    {
        // The size is read again on each pass, so a listener added during dispatch is also called
        // in that same pass.
        for ( int i = 0; i < listeners.size(); i++ )
        {
            ValueChangeListener listener = (ValueChangeListener)listeners.get( i );
            listener.onValueChanged();
        }
    }
}
